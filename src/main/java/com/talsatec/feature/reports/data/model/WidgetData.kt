/*
 * Data returned for one widget, with chart points and overlays each possibly null.
 */
package com.talsatec.feature.reports.data.model

import com.google.gson.annotations.SerializedName

data class WidgetData(
    val id: Long,
    @SerializedName("chart_data") val chartData: List<ChartData>?,
    val overlays: List<OverlayData>?
)
