/*
 * Groups the lists the document list draws on; every field defaults to null, so a no-argument
 * instance carries no lists.
 */
package com.talsatec.feature.documents.state

import com.talsatec.network.tso.data.local.model.Team
import com.talsatec.views.templateui.model.ChoiceUI
import com.talsatec.views.tso.ui.model.ICategory

data class DocumentListSourceData(
    val categories: List<ICategory>? = null,
    val sortOptions: List<ChoiceUI>? = null,
    val teams: List<Team>? = null
)
