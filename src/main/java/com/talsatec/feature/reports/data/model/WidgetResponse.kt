/*
 * Holds the list of widgets returned for one report.
 */
package com.talsatec.feature.reports.data.model

data class WidgetResponse(
    val widgets: List<Widget>
)
