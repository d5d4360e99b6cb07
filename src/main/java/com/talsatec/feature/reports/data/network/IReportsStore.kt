/*
 * Suspend operations that fetch the reports, one report's widgets and one widget's data. Widget
 * data is requested with flat arguments that mirror a Widget's fields plus a time scope string,
 * and comes back as a single WidgetData.
 */
package com.talsatec.feature.reports.data.network

import com.talsatec.feature.reports.data.model.Report
import com.talsatec.feature.reports.data.model.WidgetData
import com.talsatec.feature.reports.data.model.WidgetResponse

interface IReportsStore {
    suspend fun getReports(): List<Report>

    suspend fun getReportWidgets(reportId: String): WidgetResponse

    suspend fun getReportWidgetData(
        id: Long,
        chartType: String,
        calculation: String,
        dataSourceType: String,
        inputParams: Map<String, Any>,
        timeScope: String,
        config: Map<String, Any>,
    ): WidgetData
}
