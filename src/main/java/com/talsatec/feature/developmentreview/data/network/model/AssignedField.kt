/*
 * Holds one field's display order and visibility, deletion and input flags, which Gson reads from
 * the JSON keys named in the annotations.
 */
package com.talsatec.feature.developmentreview.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key DevelopmentReportField maps to developmentReviewField, so renaming one side alone
 * breaks parsing.
 */
data class AssignedField (
    @SerializedName("DisplayOrder")
    val displayOrder: Int,
    @SerializedName("VisibleToPlayer")
    val visibleToPlayer: Boolean,
    @SerializedName("IsDeleted")
    val isDeleted: Boolean,
    @SerializedName("AllowPlayerInput")
    val allowPlayerInput: Boolean,
    @SerializedName("AllowStaffInput")
    val allowStaffInput: Boolean,
    @SerializedName("DevelopmentReportField")
    val developmentReviewField: DevelopmentReviewField
)
