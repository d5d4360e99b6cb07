/*
 * Fetches the report list, a report's widgets and a single widget's data from ReportsApi, each
 * through coroutineWithAsyncApi with the injected provider and dispatcher. Only the report list is
 * cached, under one fixed key, so repeated getReports calls reuse the stored list while the cache
 * still returns it. A widget-data request wraps the caller's flat parameters into a WidgetDataPost
 * holding a single ChartElement, and only the first item of the response is handed back.
 */
package com.talsatec.feature.reports.data.network

import com.talsatec.data.common.model.User
import com.talsatec.feature.common.cache.ExpiringWeakCache
import com.talsatec.feature.common.utils.CurrentTimeProvider
import com.talsatec.feature.reports.data.model.ChartElement
import com.talsatec.feature.reports.data.model.Report
import com.talsatec.feature.reports.data.model.TimeScope
import com.talsatec.feature.reports.data.model.WidgetData
import com.talsatec.feature.reports.data.model.WidgetDataPost
import com.talsatec.feature.reports.data.model.WidgetResponse
import com.talsatec.network.common.api.ApiProvider
import com.talsatec.network.common.api.utils.coroutineWithAsyncApi
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

/**
 * The one key the report list is stored under; this class only ever puts this key, so it keeps at
 * most one entry.
 */
private const val CACHE_ID = 1L
/**
 * 5 * 60 * 1000 = 300000 ms, i.e. five minutes, passed to the cache as expireTime.
 */
private const val EXPIRE_TIME_MS = 5 * 60 * 1000L

class ReportsStore @Inject constructor(
    currentTimeProvider: CurrentTimeProvider,
    private val dispatcher: CoroutineDispatcher,
    private val reportsProvider: ApiProvider<ReportsApi, User>,
) : IReportsStore {

    private val expiringWeakCache = ExpiringWeakCache<Long, List<Report>>(
        currentTimeProvider = currentTimeProvider,
        expireTime = EXPIRE_TIME_MS,
    )

    /**
     * A null from the cache triggers the API call; the result is stored only after a successful
     * fetch, so a failed call leaves the cache unchanged.
     */
    override suspend fun getReports(): List<Report> = expiringWeakCache.get(CACHE_ID)
        ?: coroutineWithAsyncApi(reportsProvider, dispatcher) { api ->
            api.getReports().also { result -> expiringWeakCache.put(CACHE_ID, result) }
        }

    /**
     * Not cached: every call goes to the API.
     */
    override suspend fun getReportWidgets(reportId: String): WidgetResponse =
        coroutineWithAsyncApi(reportsProvider, dispatcher) { api ->
            api.getReportWidgets(reportId)
        }

    override suspend fun getReportWidgetData(
        id: Long,
        chartType: String,
        calculation: String,
        dataSourceType: String,
        inputParams: Map<String, Any>,
        timeScope: String,
        config: Map<String, Any>,
    ): WidgetData = coroutineWithAsyncApi(reportsProvider, dispatcher) { api ->
        val widgetDataPost = createWidgetDataPost(
            id, chartType, calculation, dataSourceType, inputParams, timeScope, config
        )
        val dataResponse = api.getReportWidgetData(widgetDataPost)
        // An empty response is raised as an IOException instead of being returned.
        if (dataResponse.isEmpty()) {
            throw IOException()
        } else {
            // Only the first element is used; any further elements are dropped.
            dataResponse.first()
        }
    }

    /**
     * Builds a post with exactly one ChartElement, wrapping the raw timeScope string in TimeScope.
     */
    private fun createWidgetDataPost(
        id: Long,
        chartType: String,
        calculation: String,
        dataSourceType: String,
        inputParams: Map<String, Any>,
        timeScope: String,
        config: Map<String, Any>,
    ) = WidgetDataPost(
        id = id,
        chartType = chartType,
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
}
