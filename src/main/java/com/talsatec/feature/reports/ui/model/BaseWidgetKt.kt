/*
 * Extension functions that replace a widget's data state while keeping its other fields. Each one
 * checks for TileWidget, BarWidget or LineWidget, calls that class's copy with a matching state,
 * and returns the result as BaseWidget<*>. Any other implementation is returned unchanged. One
 * function builds the state from chart data through helper mappers, and the other two set Error or
 * Loading.
 */
@file:JvmName("BaseWidgetKt")

package com.talsatec.feature.reports.ui.model

import com.talsatec.feature.reports.data.model.ChartData
import com.talsatec.feature.reports.data.model.OverlayData
import com.talsatec.feature.reports.helper.mapDataToBarWidgetState
import com.talsatec.feature.reports.helper.mapDataToLineWidgetState
import com.talsatec.feature.reports.helper.mapDataToTileWidgetState
import com.talsatec.feature.reports.state.BarWidgetDataState
import com.talsatec.feature.reports.state.LineWidgetDataState
import com.talsatec.feature.reports.state.TileWidgetDataState

/**
 * Tile gets only the first chart entry's value and Line only the first overlay, so empty lists
 * pass null to those mappers. Bar receives the whole chartData list.
 */
fun BaseWidget<*>.mapDataToAnyWidgetDataState(
    chartData: List<ChartData>,
    overlays: List<OverlayData>,
): BaseWidget<*> {
    return when (this) {
        is TileWidget -> copy(widgetDataState = mapDataToTileWidgetState(chartData.firstOrNull()?.value))
        is BarWidget -> copy(widgetDataState = mapDataToBarWidgetState(chartData))
        is LineWidget -> copy(widgetDataState = mapDataToLineWidgetState(chartData, overlays.firstOrNull()))
        else -> this
    }
}

fun BaseWidget<*>.setAnyWidgetDataStateError(): BaseWidget<*> {
    return when (this) {
        is TileWidget -> copy(widgetDataState = TileWidgetDataState.Error)
        is BarWidget -> copy(widgetDataState = BarWidgetDataState.Error)
        is LineWidget -> copy(widgetDataState = LineWidgetDataState.Error)
        else -> this
    }
}

fun BaseWidget<*>.setAnyWidgetDataStateLoading(): BaseWidget<*> {
    return when (this) {
        is TileWidget -> copy(widgetDataState = TileWidgetDataState.Loading)
        is BarWidget -> copy(widgetDataState = BarWidgetDataState.Loading)
        is LineWidget -> copy(widgetDataState = LineWidgetDataState.Loading)
        else -> this
    }
}
