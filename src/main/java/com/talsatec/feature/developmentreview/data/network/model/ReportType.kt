/*
 * Gson model of a report type: its name, its Club, flags for showing a fixture selector and
 * letting all users edit, and assigned fields.
 */
package com.talsatec.feature.developmentreview.data.network.model

import com.google.gson.annotations.SerializedName

data class ReportType(
    @SerializedName("Name") val name: String,
    @SerializedName("Club") val club: Club,
    @SerializedName("IncludeFixtureSelector") val includeFixtureSelector: Boolean,
    @SerializedName("AllowAllUsersToEdit") val allowAllUsersToEdit: Boolean,
    @SerializedName("AssignedFields") val assignedFields: List<AssignedField>,
)
