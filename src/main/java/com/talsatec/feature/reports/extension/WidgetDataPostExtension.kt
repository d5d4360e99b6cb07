/*
 * Builds the request body for loading one widget's data from the widget's own fields plus a time
 * scope the caller chooses.
 */
package com.talsatec.feature.reports.extension

import com.talsatec.feature.reports.data.model.ChartElement
import com.talsatec.feature.reports.data.model.TimeScope
import com.talsatec.feature.reports.data.model.WidgetDataPost
import com.talsatec.feature.reports.ui.model.BaseWidget

/**
 * Same shape as ReportsStore's post: one ChartElement, with chartType sent as its value.
 */
internal fun BaseWidget<*>.mapToWidgetDataPost(timeScope: String) = WidgetDataPost(
    id = id,
    chartType = chartType.value,
    data = listOf(
        ChartElement(
            calculation = calculation,
            dataSourceType = dataSourceType,
            inputParams = inputParams,
            timeScope = TimeScope(timeScope),
            config = config,
        )
    )
)
