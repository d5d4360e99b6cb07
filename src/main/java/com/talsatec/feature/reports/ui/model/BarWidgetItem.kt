/*
 * Label and value, both held as non-null strings.
 */
package com.talsatec.feature.reports.ui.model

data class BarWidgetItem(
    val label: String,
    val value: String
)
