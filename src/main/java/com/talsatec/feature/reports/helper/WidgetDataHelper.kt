/*
 * Converts report chart data into widget display states and updates widgets stored in tag-keyed
 * lists. The three map-update functions share one pattern: findWidgetTag finds the widget with a
 * given id, then only that tag's list is rebuilt, with the matching widget replaced by the result
 * of its own loading, error or data transition. The other mapDataTo functions build tile, bar and
 * line states from ChartData rows.
 */
package com.talsatec.feature.reports.helper

import co.yml.charts.common.model.Point
import com.talsatec.feature.reports.data.model.ChartData
import com.talsatec.feature.reports.data.model.OverlayData
import com.talsatec.feature.reports.state.BarWidgetDataState
import com.talsatec.feature.reports.state.LineWidgetDataState
import com.talsatec.feature.reports.state.TileWidgetDataState
import com.talsatec.feature.reports.ui.model.BarWidgetData
import com.talsatec.feature.reports.ui.model.BarWidgetDisplayInfo
import com.talsatec.feature.reports.ui.model.BarWidgetItem
import com.talsatec.feature.reports.ui.model.BaseWidget
import com.talsatec.feature.reports.ui.model.LineWidgetDisplayInfo
import com.talsatec.feature.reports.ui.model.TileWidgetDisplayInfo
import com.talsatec.feature.reports.ui.model.mapDataToAnyWidgetDataState
import com.talsatec.feature.reports.ui.model.setAnyWidgetDataStateError
import com.talsatec.feature.reports.ui.model.setAnyWidgetDataStateLoading
import timber.log.Timber
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * Returns a new map, and the input map is left unchanged. If no widget has the id, or the widget's
 * tag is not a key in the map, the copy comes back with the same contents.
 */
fun mapDataToAnyWidgetDataState(
    widgets: Map<String, List<BaseWidget<*>>>,
    id: Long,
    chartData: List<ChartData>,
    overlays: List<OverlayData> = emptyList()
): Map<String, List<BaseWidget<*>>> {
    val mutableMap = widgets.toMutableMap()
    // The key comes from the widget's own tag field, not from the map key it was found under. The
    // two may not match.
    val tag = findWidgetTag(id, mutableMap.entries)
    if (tag != null) {
        mutableMap[tag]?.let { widgets ->
            mutableMap[tag] = widgets.map { widget ->
                widget.takeIf { it.id == id }
                    ?.mapDataToAnyWidgetDataState(chartData, overlays)
                    ?: widget
            }
        }
    }
    return mutableMap
}

/**
 * Same lookup and replacement as mapDataToAnyWidgetDataState, but the matching widget is moved to
 * its loading state.
 */
fun setAnyWidgetDataStateLoading(widgets: Map<String, List<BaseWidget<*>>>, id: Long): Map<String, List<BaseWidget<*>>> {
    val mutableMap = widgets.toMutableMap()
    val tag = findWidgetTag(id, mutableMap.entries)
    if (tag != null) {
        mutableMap[tag]?.let { widgets ->
            mutableMap[tag] = widgets.map { widget ->
                widget.takeIf { it.id == id }
                    ?.setAnyWidgetDataStateLoading()
                    ?: widget
            }
        }
    }
    return mutableMap
}

/**
 * Same pattern as above, but the matching widget is moved to its error state.
 */
fun setAnyWidgetDataStateError(widgets: Map<String, List<BaseWidget<*>>>, id: Long): Map<String, List<BaseWidget<*>>> {
    val mutableMap = widgets.toMutableMap()
    val tag = findWidgetTag(id, mutableMap.entries)
    if (tag != null) {
        mutableMap[tag]?.let { widgets ->
            mutableMap[tag] = widgets.map { widget ->
                widget.takeIf { it.id == id }
                    ?.setAnyWidgetDataStateError()
                    ?: widget
            }
        }
    }
    return mutableMap
}

fun mapDataToTileWidgetState(value: String?): TileWidgetDataState.Complete {
    return TileWidgetDataState.Complete(
        TileWidgetDisplayInfo(value)
    )
}

/**
 * Only rows with both a label and a value become bar items. If no row qualifies, the list becomes
 * null and the result is Complete with null display info instead of an empty chart.
 */
fun mapDataToBarWidgetState(chartData: List<ChartData>): BarWidgetDataState {
    val barWidgetDataItems = chartData.mapNotNull { chartDataPoint ->
        val label = chartDataPoint.label
        val value = chartDataPoint.value

        if (label != null && value != null) {
            BarWidgetItem(label, value)
        } else {
            null
        }
    }.takeIf { it.isNotEmpty() }

    return try {
        // The maximum is taken over every row with a value, including rows with no label. For
        // example, values 3 and 7 give 7f. Only the float conversion here sits inside the try.
        val highestValue = chartData.mapNotNull { it.value?.toFloat() }.maxByOrNull { it } ?: NO_HIGHEST_VALUE
        barWidgetDataItems?.let {
            BarWidgetDataState.Complete(BarWidgetDisplayInfo(BarWidgetData(highestValue, it)))
        } ?: BarWidgetDataState.Complete(BarWidgetDisplayInfo(null))
    } catch (e: NumberFormatException) {
        Timber.e(e, "Couldn't parse float from value")
        return BarWidgetDataState.Error
    }
}

fun mapDataToLineWidgetState(
    chartData: List<ChartData>,
    overlay: OverlayData?
): LineWidgetDataState.Complete {
    // The empty case returns early because min() below throws on an empty list.
    if (chartData.isEmpty()) return LineWidgetDataState.Complete(
        LineWidgetDisplayInfo(
            emptyList(),
            emptyList()
        )
    )
    // Every label must parse as an ISO date, and a parse failure is not caught here. Rows with a
    // null value still count toward the earliest date.
    val dates = chartData.map { LocalDate.parse(it.label) }
    val mostRecentDate = dates.min()
    // X axis: whole weeks elapsed since the earliest date
    val points = chartData.mapNotNull { chart ->
        val value = chart.value ?: return@mapNotNull null
        // The division is on Longs, so it truncates. A row 20 days after the earliest date gets x
        // = 20 / 7 = 2, and days 14 to 20 all share that x.
        Point(
            (ChronoUnit.DAYS.between(mostRecentDate, LocalDate.parse(chart.label)) / DAYS_PER_WEEK).toFloat(),
            value.toFloat()
        )
    }
    // A flat line at the overlay's value, or 0 if it is null, running from x = 0 to the largest
    // point x. If there are no points, it ends at 0.
    val overlays =
        overlay?.let {
            listOf(
                Point(
                    0f,
                    it.value?.toFloat() ?: 0f
                ),
                Point(
                    points.maxOfOrNull { it.x } ?: 0f,
                    it.value?.toFloat() ?: 0f
                )
            )
        }
    return LineWidgetDataState.Complete(
        LineWidgetDisplayInfo(
            chartData = points,
            overlayData = overlays.orEmpty()
        )
    )
}

/**
 * Searches all groups together and returns the tag of the first widget with the id, or null if
 * none matches.
 */
fun findWidgetTag(id: Long, entries: Set<Map.Entry<String, List<BaseWidget<*>>>>): String? {
    return entries.flatMap { it.value }
        .find { it.id == id }
        ?.tag
}

private const val DAYS_PER_WEEK = 7
/**
 * Fallback maximum used when no row has a value.
 */
private const val NO_HIGHEST_VALUE = -1f
