/*
 * Request body Gson serializes with capitalized keys, keyed by an Id; unlike the Post body it
 * sends a Status string and carries no report type id.
 */
package com.talsatec.feature.developmentreview.data.network.model

import com.google.gson.annotations.SerializedName
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
data class PutDevelopmentReportRequest(
    @SerializedName("Id") val id: Long,
    @SerializedName("PlayerId") val playerId: Long,
    @SerializedName("Name") val name: String,
    @SerializedName("ReportDate") val reportDate: String,
    @SerializedName("CompletedFields") val completedFields: List<CompletedField>,
    @SerializedName("FixtureId") val fixtureId: Long?,
    @SerializedName("Status") val status: String,
)
