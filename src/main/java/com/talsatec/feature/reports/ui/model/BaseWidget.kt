/*
 * Declares the properties every widget exposes, with T fixing the type of widgetDataState each
 * implementation carries.
 */
package com.talsatec.feature.reports.ui.model

import com.talsatec.feature.reports.data.model.ChartType

interface BaseWidget<T> {
    val id: Long
    val tag: String
    val title: String
    val chartType: ChartType
    val calculation: String
    val dataSourceType: String
    val inputParams: Map<String, Any>
    val config: Map<String, Any>
    val widgetDataState: T
}
