/*
 * Holds one form row's id, list category, title and optional subtitle.
 */
package com.talsatec.athlete.forms.ui.model

import com.talsatec.athlete.forms.data.network.model.FormData

data class FormListItem(
    val formId: FormData.FormId,
    val type: FormListType,
    val title: String,
    val subtitle: String? = null
)
