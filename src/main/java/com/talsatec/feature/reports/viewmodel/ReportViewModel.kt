/*
 * Loads the widgets and name of one report and then fetches chart data for each widget, publishing
 * all results through two state flows. Construction starts both loads: initReport publishes the
 * widget map as Complete and then getDataForWidgets launches one tracked job per widget. Each job
 * marks its widget loading, then swaps in mapped data, empty data or an error. Every job shares
 * runningJobList, which is cancelled before a full refetch, on a widget-load failure and on clear.
 * getDataForWidgets and the jobs cast the state to Complete, so they need a successful initReport
 * first.
 */
package com.talsatec.feature.reports.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.talsatec.feature.reports.helper.mapDataToAnyWidgetDataState
import com.talsatec.feature.reports.helper.setAnyWidgetDataStateError
import com.talsatec.feature.reports.helper.setAnyWidgetDataStateLoading
import com.talsatec.feature.reports.state.ReportBaseWidgetState
import com.talsatec.feature.reports.ui.model.BaseWidget
import com.talsatec.feature.reports.ui.model.TimeScopeUI
import com.talsatec.feature.reports.usecase.GetReportListUseCase
import com.talsatec.feature.reports.usecase.GetReportWidgetDataUseCase
import com.talsatec.feature.reports.usecase.GetReportWidgetsUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class ReportViewModel @AssistedInject internal constructor(
    private val getReportListUseCase: GetReportListUseCase,
    private val getReportWidgetsUseCase: GetReportWidgetsUseCase,
    private val getReportWidgetDataUseCase: GetReportWidgetDataUseCase,
    @Assisted("reportId") private val reportId: String
) : ViewModel() {

    private val _reportWidgetListStateFlow: MutableStateFlow<ReportBaseWidgetState> by lazy {
        MutableStateFlow(ReportBaseWidgetState.Loading)
    }
    /**
     * Starts as Loading until initReport publishes Complete or Error.
     */
    val reportWidgetListStateFlow: StateFlow<ReportBaseWidgetState> = _reportWidgetListStateFlow.asStateFlow()

    private val _reportNameStateFlow: MutableStateFlow<String?> by lazy { MutableStateFlow(null) }
    val reportNameStateFlow: StateFlow<String?> = _reportNameStateFlow.asStateFlow()

    /**
     * Stored so that reloadWidgetData refetches with the time scope last passed to initReport.
     */
    private var timeScopeUI: String = TimeScopeUI.THIS_SEASON.value

    //Used to track jobs started for widget data fetch
    private val runningJobList = mutableListOf<Job>()

    /**
     * Placed after the properties it touches, because Kotlin runs property initializers and init
     * blocks in textual order.
     */
    init {
        initReport()
        initReportList()
    }

    fun initReportList() {
        viewModelScope.launch {
            var reportName: String? = null
            try {
                // Yields null when no report matches reportId; only IOException is caught here, so
                // other failures propagate.
                reportName = getReportListUseCase().find { it.id == reportId }?.title
            } catch (ex: IOException) {
                Timber.e(ex, "Could not fetch report list")
            }
            // Published on both success and failure, so observers read null as not found or not
            // fetched.
            _reportNameStateFlow.value = reportName
        }
    }

    /**
     * Leaves other in-flight widget fetches running and refetches only this widget.
     */
    fun reloadWidgetData(widget: BaseWidget<*>) {
        // Prunes finished jobs so the list does not grow with repeated reloads.
        runningJobList.removeIf { it.isCancelled || it.isCompleted }
        viewModelScope.launch {
            getWidgetData(widget, timeScopeUI)
        }
    }

    /**
     * Changing the time scope means calling this again, which refetches the widget list as well as
     * every widget's data.
     */
    fun initReport(timeScopeUIValue: String = TimeScopeUI.THIS_SEASON.value) {
        // Assigned before the launch so a reload issued while this fetch is in flight already uses
        // the new scope.
        timeScopeUI = timeScopeUIValue
        viewModelScope.launch {
            try {
                val widgetList = getReportWidgetsUseCase(reportId)
                // Must be set before getDataForWidgets, which casts the current state to Complete.
                _reportWidgetListStateFlow.value = ReportBaseWidgetState.Complete(widgetList)
                if (widgetList.isNotEmpty()) {
                    getDataForWidgets(timeScopeUIValue)
                }
            } catch (ex: IOException) {
                Timber.e(ex, "Could not fetch report widgets")
                // Stops widget fetches left from an earlier load before the state becomes Error.
                cancelRunningJobs()
                _reportWidgetListStateFlow.value = ReportBaseWidgetState.Error
            }
        }
    }

    /**
     * Flattens every widget group; for example, groups of 3 and 2 widgets start 5 jobs after the
     * old ones are cancelled.
     */
    fun getDataForWidgets(timeSourceValue: String) {
        cancelRunningJobs()

        (_reportWidgetListStateFlow.value as ReportBaseWidgetState.Complete)
            .data.values.flatten().forEach { widget ->
                getWidgetData(widget, timeSourceValue)
            }
    }

    //private helper function to provide abstraction for fetching and updating a report
    //state object for various widget types.
    private fun getWidgetData(widget: BaseWidget<*>, timeSourceValue: String) {
        //launch the fetch as a job that can be cancelled later
        val widgetDataJob = viewModelScope.launch {
            //set state to loading
            _reportWidgetListStateFlow.value =
                (_reportWidgetListStateFlow.value as ReportBaseWidgetState.Complete).let { completedState ->
                    completedState.copy(
                        setAnyWidgetDataStateLoading(
                            completedState.data,
                            widget.id
                        )
                    )
                }
            //get chart data from call and replace state.
            _reportWidgetListStateFlow.value =
                (_reportWidgetListStateFlow.value as ReportBaseWidgetState.Complete).let { completedState ->
                    val mappedDataFromCall = try {
                        // When chartData is null the let yields null and the elvis branch stores
                        // empty data and overlays; the flow is re-read after the suspending call
                        // so other jobs' updates are kept.
                        getReportWidgetDataUseCase(widget, timeSourceValue).let { uiWidgetData ->
                            uiWidgetData.chartData?.let { currentWidgetChartData ->
                                mapDataToAnyWidgetDataState(
                                    (_reportWidgetListStateFlow.value as ReportBaseWidgetState.Complete).data,
                                    uiWidgetData.id,
                                    currentWidgetChartData,
                                    uiWidgetData.overlays ?: listOf()
                                )
                            }
                        } ?: mapDataToAnyWidgetDataState(
                            (_reportWidgetListStateFlow.value as ReportBaseWidgetState.Complete).data,
                            widget.id,
                            listOf(),
                            listOf()
                        )
                    } catch (ex: IOException) {
                        // CancellationException is not an IOException, so a cancelled job exits
                        // instead of writing an error.
                        Timber.e(ex, "Could not fetch widget data")
                        setAnyWidgetDataStateError(
                            (_reportWidgetListStateFlow.value as ReportBaseWidgetState.Complete).data,
                            widget.id
                        )
                    }
                    // Only the data map is replaced; other fields come from the state read before
                    // the fetch.
                    completedState.copy(mappedDataFromCall)
                }
        }
        //track job so it can be cancelled
        runningJobList.add(widgetDataJob)
    }

    /**
     * cancel marks an active job cancelled at once, so the removeIf right after drops every job
     * just cancelled.
     */
    private fun cancelRunningJobs() {
        runningJobList.forEach { it.cancel() }
        runningJobList.removeIf { it.isCancelled || it.isCompleted }
    }

    override fun onCleared() {
        super.onCleared()
        cancelRunningJobs()
    }

    companion object {
        //boilerplate for assisting @assistedinject assisted factory interface
        fun provideFactory(
            assistedFactory: ReportViewModelFactory,
            reportId: String
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // modelClass is ignored; the result is always a ReportViewModel for the given
                    // reportId, cast unchecked to T.
                    return assistedFactory.create(reportId) as T
                }
            }
        }
    }
}
