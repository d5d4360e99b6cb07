/*
 * Holds one development review as Gson reads it from JSON, with each property filled from the
 * capitalised key named in its @SerializedName, not from its Kotlin name.
 */
package com.talsatec.feature.developmentreview.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * fixtureId is the only property declared nullable, so a review with no fixture is expected here.
 */
data class DevelopmentReview(
    @SerializedName("Id")
    val id: Long,
    @SerializedName("Name")
    val name: String,
    @SerializedName("AddedByUser")
    val addedByUser: AddedByUser,
    @SerializedName("ReportDate")
    val reportDate: String,
    @SerializedName("DevelopmentReportType")
    val reportType: ReportType,
    @SerializedName("Status")
    val status: String,
    @SerializedName("CompletedFields")
    val completedFields: List<CompletedField>,
    @SerializedName("FixtureId")
    val fixtureId: Long?
)
