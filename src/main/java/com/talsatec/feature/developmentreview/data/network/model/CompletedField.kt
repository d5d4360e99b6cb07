/*
 * Pairs a report field id with its player and staff text; both texts are nullable, so either may
 * be missing from the JSON.
 */
package com.talsatec.feature.developmentreview.data.network.model

import com.google.gson.annotations.SerializedName

data class CompletedField(
    @SerializedName("DevelopmentReportFieldId")
    val fieldId:Long,
    @SerializedName("PlayerReport")
    val playerReport:String?,
    @SerializedName("StaffReport")
    val staffReport:String?
)
