/*
 * Holds a bar-chart widget's settings together with its BarWidgetDataState, so BaseWidgetKt
 * helpers can swap the state through copy.
 */
package com.talsatec.feature.reports.ui.model

import com.talsatec.feature.reports.data.model.ChartType
import com.talsatec.feature.reports.state.BarWidgetDataState

/**
 * Implements BaseWidget with BarWidgetDataState, so widgetDataState is typed for bar charts here.
 */
data class BarWidget(
    override val id: Long,
    override val tag: String,
    override val title: String,
    override val chartType: ChartType,
    override val calculation: String,
    override val dataSourceType: String,
    override val inputParams: Map<String, Any>,
    override val config: Map<String, Any>,
    override val widgetDataState: BarWidgetDataState
) : BaseWidget<BarWidgetDataState>
