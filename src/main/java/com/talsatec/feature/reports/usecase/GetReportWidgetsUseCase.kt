/*
 * Fetches the widget definitions for one report on the injected dispatcher and turns them into
 * typed UI widgets grouped by tag. invoke asks the store for the report's widgets, passes each raw
 * Widget through mapToWidget, and groups the results. mapToWidget picks a Bar, Tile or Line widget
 * from the raw chart type string, and each one starts in its Loading data state. Widgets with any
 * other chart type are dropped. HTTP failures are logged and rethrown as IOException, so callers
 * handle HTTP and I/O failures alike.
 */
package com.talsatec.feature.reports.usecase

import com.talsatec.feature.reports.data.model.ChartType
import com.talsatec.feature.reports.data.model.Widget
import com.talsatec.feature.reports.data.network.IReportsStore
import com.talsatec.feature.reports.state.BarWidgetDataState
import com.talsatec.feature.reports.state.LineWidgetDataState
import com.talsatec.feature.reports.state.TileWidgetDataState
import com.talsatec.feature.reports.ui.model.BarWidget
import com.talsatec.feature.reports.ui.model.BaseWidget
import com.talsatec.feature.reports.ui.model.LineWidget
import com.talsatec.feature.reports.ui.model.TileWidget
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject

internal class GetReportWidgetsUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val reportsStore: IReportsStore
) {
    /**
     * Get report widgets
     */
    suspend operator fun invoke(reportId: String): Map<String, List<BaseWidget<*>>> = withContext(dispatcher) {
        try {
            // The store call runs inside withContext(dispatcher), so it never runs on the caller's
            // dispatcher.
            val response = reportsStore.getReportWidgets(reportId = reportId)
            // groupBy keeps first-seen tag order and the original order within each tag: tags A,
            // B, A give {A: [first, third], B: [second]}. A tag whose widgets all have unknown
            // chart types does not appear as a key.
            response.widgets
                .mapNotNull { widgetData -> mapToWidget(widgetData) }
                .groupBy { widget -> widget.tag }
        } catch (e: HttpException) {
            Timber.e(e, "Could not fetch report list")
            // The HttpException is kept as the cause of the IOException. Exceptions of other types
            // are not caught here and pass through unchanged.
            throw IOException(e)
        }

    }

    /**
     * The raw chartType string is compared with each enum's value. Null inputParams or config
     * become empty maps, so the UI models never hold a null map.
     */
    private fun mapToWidget(widgetData: Widget): BaseWidget<*>? = when (widgetData.chartType) {
        // Each branch sets the enum constant itself and a Loading state, so every widget starts
        // without chart data.
        ChartType.BAR.value -> BarWidget(
            id = widgetData.id,
            tag = widgetData.tag,
            title = widgetData.title,
            chartType = ChartType.BAR,
            calculation = widgetData.calculation,
            dataSourceType = widgetData.dataSourceType,
            inputParams = widgetData.inputParams ?: emptyMap(),
            config = widgetData.config ?: emptyMap(),
            widgetDataState = BarWidgetDataState.Loading
        )
        ChartType.TILE.value -> TileWidget(
            id = widgetData.id,
            tag = widgetData.tag,
            title = widgetData.title,
            chartType = ChartType.TILE,
            calculation = widgetData.calculation,
            dataSourceType = widgetData.dataSourceType,
            inputParams = widgetData.inputParams ?: emptyMap(),
            config = widgetData.config ?: emptyMap(),
            widgetDataState = TileWidgetDataState.Loading
        )
        ChartType.LINE.value -> LineWidget(
            id = widgetData.id,
            tag = widgetData.tag,
            title = widgetData.title,
            chartType = ChartType.LINE,
            calculation = widgetData.calculation,
            dataSourceType = widgetData.dataSourceType,
            inputParams = widgetData.inputParams ?: emptyMap(),
            config = widgetData.config ?: emptyMap(),
            widgetDataState = LineWidgetDataState.Loading
        )
        else -> null
    }

}
