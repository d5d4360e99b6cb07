/*
 * Gson parses a report template into its name, two display options, a nested Club and Category,
 * and the list of AssignedField entries that each nest their own field.
 */
package com.talsatec.feature.developmentreview.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * clubId and categoryId arrive alongside the nested club and category objects, and nothing here
 * checks that they agree.
 */
data class CreateTemplate (
    @SerializedName("Id")
    val id: Long,
    @SerializedName("ClubId")
    val clubId: Long,
    @SerializedName("Club")
    val club: Club,
    @SerializedName("Name")
    val name: String,
    @SerializedName("IncludeFixtureSelector")
    val includeFixtureSelector: Boolean,
    @SerializedName("ShowTotalsInReport")
    val showTotalsInReport: Boolean,
    @SerializedName("DevelopmentReportCategoryId")
    val categoryId: Long,
    @SerializedName("DevelopmentReportCategory")
    val category: Category,
    @SerializedName("AssignedFields")
    val assignedFields: List<AssignedField>
)
