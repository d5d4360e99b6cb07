/*
 * Fetches the report list from IReportsStore on the injected dispatcher and maps each Report to a
 * UIReportListItem holding only its id and name. HTTP failures are logged and rethrown as
 * IOException, so callers catch one exception type for both network and HTTP errors.
 */
package com.talsatec.feature.reports.usecase

import com.talsatec.feature.reports.data.model.Report
import com.talsatec.feature.reports.data.network.IReportsStore
import com.talsatec.feature.reports.ui.model.UIReportListItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject

class GetReportListUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val reportsStore: IReportsStore
) {
    @Throws(IOException::class)
    suspend operator fun invoke(): List<UIReportListItem> = withContext(dispatcher) {
        try {
            reportsStore.getReports().map { report -> report.mapToUIReportListItem() }
        } catch (e: HttpException) {
            Timber.e(e, "Could not fetch report list")
            // The HttpException stays attached as the cause; exceptions of other types pass
            // through unwrapped.
            throw IOException(e)
        }
    }

    private fun Report.mapToUIReportListItem() = UIReportListItem(id, name)
}
