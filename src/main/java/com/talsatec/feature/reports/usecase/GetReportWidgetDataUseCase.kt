/*
 * Loads one widget's data by passing the widget's own request fields, plus a time scope chosen by
 * the caller, to IReportsStore on the injected dispatcher. As in GetReportListUseCase, an
 * HttpException is logged and rethrown as IOException, and other exceptions are not caught.
 */
package com.talsatec.feature.reports.usecase

import com.talsatec.feature.reports.data.model.WidgetData
import com.talsatec.feature.reports.data.network.IReportsStore
import com.talsatec.feature.reports.ui.model.BaseWidget
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject

class GetReportWidgetDataUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val reportsStore: IReportsStore
) {
    @Throws(IOException::class)
    suspend operator fun invoke(widget: BaseWidget<*>, timeScope: String): WidgetData =
        withContext(dispatcher) {
            try {
                // The arguments are positional, so their order must match getReportWidgetData's
                // parameters; chartType is sent as its value string rather than the enum itself.
                reportsStore.getReportWidgetData(
                    widget.id,
                    widget.chartType.value,
                    widget.calculation,
                    widget.dataSourceType,
                    widget.inputParams,
                    timeScope,
                    widget.config
                )
            } catch (e: HttpException) {
                Timber.e(e, "Could not fetch widget data")
                throw IOException(e)
            }
        }
}
