/*
 * One chart point as label and value text, either of which may be null.
 */
package com.talsatec.feature.reports.data.model

data class ChartData(
    val label: String?,
    val value: String?
)
