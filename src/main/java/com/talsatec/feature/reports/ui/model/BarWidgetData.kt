/*
 * Pairs a list of BarWidgetItem entries with one highestValue Float.
 */
package com.talsatec.feature.reports.ui.model

data class BarWidgetData(
    val highestValue: Float,
    val items: List<BarWidgetItem>
)
