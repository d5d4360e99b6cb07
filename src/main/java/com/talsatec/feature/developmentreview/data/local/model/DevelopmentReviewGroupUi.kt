/*
 * Holds an ordered list of review fields under a single title.
 */
package com.talsatec.feature.developmentreview.data.local.model

data class DevelopmentReviewGroupUi(
    val title: String,
    val developmentReviewFields: List<DevelopmentReviewFieldUI>
)
