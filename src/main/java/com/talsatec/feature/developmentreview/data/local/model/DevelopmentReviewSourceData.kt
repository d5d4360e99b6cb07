/*
 * Holds categories and filters, both defaulting to empty lists, so either can be omitted.
 */
package com.talsatec.feature.developmentreview.data.local.model

import com.talsatec.views.tso.ui.model.ICategory

data class DevelopmentReviewSourceData(
    val categories: List<ICategory> = emptyList(),
    val filters: List<DevelopmentReviewFilterUi> = emptyList()
)
