/*
 * An existing review's details, keyed by id, with its section groups and an allowEdit flag; every
 * field is required.
 */
package com.talsatec.feature.developmentreview.data.local.model

import com.talsatec.feature.developmentreview.data.local.state.SectionType

data class DevelopmentReviewDetailsUi(
    val id: Long,
    val title: String,
    val reportName: String,
    val createdBy: String,
    val reportDate: String,
    val allowEdit: Boolean,
    val groups: List<SectionType>,
)
