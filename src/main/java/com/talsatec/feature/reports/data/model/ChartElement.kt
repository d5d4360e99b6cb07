/*
 * One request element for widget data; Gson reads and writes the annotated fields under their
 * snake_case JSON names.
 */
package com.talsatec.feature.reports.data.model

import com.google.gson.annotations.SerializedName

data class ChartElement(
    val calculation: String,
    @SerializedName("data_source_type") val dataSourceType: String,
    @SerializedName("input_params") val inputParams: Map<String, Any>,
    @SerializedName("time_scope") val timeScope: TimeScope,
    val config: Map<String, Any>
)
