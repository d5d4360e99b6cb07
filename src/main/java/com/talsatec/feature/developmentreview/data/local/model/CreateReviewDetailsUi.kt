/*
 * Data for a new review; title and date default to empty, but section groups are required.
 */
package com.talsatec.feature.developmentreview.data.local.model

import com.talsatec.feature.developmentreview.data.local.state.SectionType

data class CreateReviewDetailsUi(
    val title: String = "",
    val date: String = "",
    val groups: List<SectionType>,
)
