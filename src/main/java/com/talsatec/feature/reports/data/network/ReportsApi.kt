/*
 * Retrofit interface for the reports endpoints, called from coroutines. Each path begins with a
 * slash, so Retrofit resolves it from the host root and drops any path in the base URL. Widget
 * data is posted as a WidgetDataPost body, and the reply is a list.
 */
package com.talsatec.feature.reports.data.network

import com.talsatec.feature.reports.data.model.Report
import com.talsatec.feature.reports.data.model.WidgetData
import com.talsatec.feature.reports.data.model.WidgetDataPost
import com.talsatec.feature.reports.data.model.WidgetResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ReportsApi {

    @GET("/reports")
    suspend fun getReports(): List<Report>

    @GET("/reports/{report_id}/widgets")
    suspend fun getReportWidgets(@Path("report_id") reportId: String): WidgetResponse

    @POST("/reports/widget_data")
    suspend fun getReportWidgetData(@Body widgetDataPost: WidgetDataPost): List<WidgetData>
}
