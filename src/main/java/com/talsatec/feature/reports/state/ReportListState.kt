/*
 * Models loading the report list as one of three states: Loading, Complete with the UI report
 * items, or Error.
 */
package com.talsatec.feature.reports.state

import com.talsatec.feature.reports.ui.model.UIReportListItem

sealed class ReportListState {
    object Loading : ReportListState()

    data class Complete(
        val reportList: List<UIReportListItem>
    ) : ReportListState()

    object Error : ReportListState()
}
