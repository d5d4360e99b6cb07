/*
 * A report widget's description; chartType stays a plain string, and inputParams and config are
 * null when the JSON leaves them out.
 */
package com.talsatec.feature.reports.data.model

import com.google.gson.annotations.SerializedName

data class Widget(
    val id: Long,
    val tag: String,
    val title: String,
    @SerializedName("chart_type") val chartType: String,
    val calculation: String,
    @SerializedName("data_source_type") val dataSourceType: String,
    @SerializedName("input_params") val inputParams: Map<String, Any>?,
    val config: Map<String, Any>?
)
