/*
 * A BaseWidget whose data state is a TileWidgetDataState, carrying the fields (chart type,
 * calculation, data source, input params, config) that GetReportWidgetDataUseCase sends to the
 * store.
 */
package com.talsatec.feature.reports.ui.model

import com.talsatec.feature.reports.data.model.ChartType
import com.talsatec.feature.reports.state.TileWidgetDataState

data class TileWidget(
    override val id: Long,
    override val tag: String,
    override val title: String,
    override val chartType: ChartType,
    override val calculation: String,
    override val dataSourceType: String,
    override val inputParams: Map<String, Any>,
    override val config: Map<String, Any>,
    override val widgetDataState: TileWidgetDataState
) : BaseWidget<TileWidgetDataState>
