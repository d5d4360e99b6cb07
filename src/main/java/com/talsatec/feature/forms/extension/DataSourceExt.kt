/*
 * Converts network data sources into UI choices recursively; a null nested list becomes an empty
 * one.
 */
package com.talsatec.feature.forms.extension

import com.talsatec.network.api.forms.model.DataSource
import com.talsatec.views.templateui.model.Choice

internal fun DataSource.toChoice(): Choice =
    Choice(
        label = label,
        value = value,
        nestedChoices = nestedDataSources?.map { it.toChoice() } ?: listOf(),
    )
