/*
 * Wraps a BarWidgetData value, which may be null.
 */
package com.talsatec.feature.reports.ui.model

data class BarWidgetDisplayInfo(
    val barWidgetData: BarWidgetData?
)
