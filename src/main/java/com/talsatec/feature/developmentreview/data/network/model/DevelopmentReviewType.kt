package com.talsatec.feature.developmentreview.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * The development review type
 *
 * @property allowPlayerToInitiate Is the review accessible to add by the player
 * @property category The category of report
 */
data class DevelopmentReviewType(
    @SerializedName("Id")
    val id: Long,
    @SerializedName("Name")
    val name: String,
    @SerializedName("AllowPlayerToInitiate")
    val allowPlayerToInitiate: Boolean,
    @SerializedName("Club")
    val club: Club,
    @SerializedName("DevelopmentReportCategory")
    val category: Category
)
