/*
 * Holds the report list screen state in a StateFlow that starts at Loading and is loaded as soon
 * as the view model is built. initReportList runs in viewModelScope: it sets Loading, then
 * Complete with the use case result, or Error on IOException. reloadList simply runs
 * initReportList again.
 */
package com.talsatec.feature.reports.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talsatec.feature.reports.state.ReportListState
import com.talsatec.feature.reports.usecase.GetReportListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject

@HiltViewModel
internal class ReportListViewModel @Inject constructor(
    private val getReportListUseCase: GetReportListUseCase
) : ViewModel() {

    /**
     * Although lazy, this is read while the view model is being built, so it exists from
     * construction.
     */
    private val _reportListStateFlow: MutableStateFlow<ReportListState> by lazy {
        MutableStateFlow(ReportListState.Loading)
    }

    val reportListStateFlow: StateFlow<ReportListState> = _reportListStateFlow.asStateFlow()

    init {
        initReportList()
    }

    fun initReportList() {
        viewModelScope.launch {
            // Resetting to Loading makes a reload from Complete or Error show loading again.
            _reportListStateFlow.value = ReportListState.Loading

            try {
                val reportList = getReportListUseCase()
                _reportListStateFlow.value = ReportListState.Complete(reportList)
            } catch (e: IOException) {
                Timber.e(e, "Could not fetch report list")
                _reportListStateFlow.value = ReportListState.Error
            }
        }
    }

    fun reloadList() {
        initReportList()
    }
}
