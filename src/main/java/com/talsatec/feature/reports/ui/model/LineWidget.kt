/*
 * Holds a line-chart widget's settings and its LineWidgetDataState; copy lets helpers replace only
 * the state.
 */
package com.talsatec.feature.reports.ui.model

import com.talsatec.feature.reports.data.model.ChartType
import com.talsatec.feature.reports.state.LineWidgetDataState

/**
 * Implements BaseWidget with LineWidgetDataState, so widgetDataState is typed for line charts
 * here.
 */
data class LineWidget(
    override val id: Long,
    override val tag: String,
    override val title: String,
    override val chartType: ChartType,
    override val calculation: String,
    override val dataSourceType: String,
    override val inputParams: Map<String, Any>,
    override val config: Map<String, Any>,
    override val widgetDataState: LineWidgetDataState
) : BaseWidget<LineWidgetDataState>
