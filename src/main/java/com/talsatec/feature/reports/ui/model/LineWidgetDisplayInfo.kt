/*
 * Pairs a line chart's main point list with a separate overlay point list.
 */
package com.talsatec.feature.reports.ui.model

import co.yml.charts.common.model.Point

data class LineWidgetDisplayInfo(
    val chartData: List<Point>,
    val overlayData: List<Point>
)
