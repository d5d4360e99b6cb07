/*
 * Request body for widget data: widget id, chart type string and its chart elements.
 */
package com.talsatec.feature.reports.data.model

import com.google.gson.annotations.SerializedName

data class WidgetDataPost(
    val id: Long,
    @SerializedName("chart_type") val chartType: String,
    val data: List<ChartElement>
)
