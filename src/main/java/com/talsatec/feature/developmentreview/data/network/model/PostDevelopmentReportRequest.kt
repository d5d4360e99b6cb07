/*
 * Request body that Gson serializes with capitalized keys, carrying a player, report type, name,
 * date string, completed fields and a fixture id that may be null.
 */
package com.talsatec.feature.developmentreview.data.network.model

import com.google.gson.annotations.SerializedName

data class PostDevelopmentReportRequest(
    @SerializedName("PlayerId") val playerId: Long,
    @SerializedName("DevelopmentReportTypeId") val reportTypeId: Long,
    @SerializedName("Name") val name: String,
    @SerializedName("ReportDate") val reportDate: String,
    @SerializedName("CompletedFields") val completedFields: List<CompletedField>,
    @SerializedName("FixtureId") val fixtureId: Long?,
)
