/*
 * Loads calendar events for one squad and organisation as soon as the ViewModel is built, and
 * publishes them through a StateFlow that moves from Loading to Success or Error. Dagger's
 * assisted factory supplies squadId and orgId, and provideFactory wraps it so ViewModelProvider
 * can build the instance. Each fetched event is mapped to a CalendarEventEffect with a fallback
 * venue string and a minutes label.
 */
package com.talsatec.feature.calendar.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.talsatec.feature.calendar.usecase.GetCalendarEventsUseCase
import com.talsatec.network.calendar.R
import com.talsatec.views.calendar.state.CalendarEventEffect
import com.talsatec.views.common.extension.toLocalDateTime
import com.talsatec.views.common.resources.StringResourcesUtil

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.util.Calendar

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CalendarViewModel @AssistedInject constructor(
    @Assisted("squadId") private val squadId: Int,
    @Assisted("orgId") private val orgId: Int,
    private val getCalendarEventsUseCase: GetCalendarEventsUseCase,
    private val stringResourcesUtil: StringResourcesUtil
) : ViewModel() {

    /**
     * Loading is only the initial value, and nothing here sets it again.
     */
    sealed class CalendarState {
        object Loading : CalendarState()
        data class Error(val throwable: Throwable) : CalendarState()
        data class Success(val events: List<CalendarEventEffect>) : CalendarState()
    }

    companion object {
        fun provideFactory(
            assistedFactory: CalendarViewModelFactory,
            squadId: Int,
            orgId: Int
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Requests for any class that CalendarViewModel cannot be assigned to fail
                    // here.
                    if (modelClass.isAssignableFrom(CalendarViewModel::class.java)) {
                        return assistedFactory.create(squadId, orgId) as T
                    }
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
            }
    }

    /**
     * Only fetchCalendarEvents writes this. Observers get the read-only view below.
     */
    private val _calendarEventListStateFlow: MutableStateFlow<CalendarState> =
        MutableStateFlow(CalendarState.Loading)
    val calendarEventListStateFlow: StateFlow<CalendarState> =
        _calendarEventListStateFlow.asStateFlow()

    // Loads events from the first day of the previous month to the last day of the next month.
    private fun fetchCalendarEvents() {
        val startDate = Calendar.getInstance().apply {
            // From day 15 of month M, this moves to day 15 of month M-1 and then to day 1. The
            // time of day stays at the current time.
            add(Calendar.MONTH, -MONTH_RANGE)
            set(Calendar.DAY_OF_MONTH, FIRST_DAY)
        }
        val endDate = Calendar.getInstance().apply {
            // The month is shifted before the day is set, so the last day comes from the target
            // month: 28 or 29 for February, 31 for a 31-day month.
            add(Calendar.MONTH, MONTH_RANGE)
            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
        }

        // Any exception other than cancellation, including a parse failure or a non-String
        // startTime cast, is turned into Error.
        viewModelScope.launch {
            try {
                val events =
                    getCalendarEventsUseCase(squadId, orgId, startDate.time, endDate.time).map {
                        CalendarEventEffect(
                            id = it.id,
                            title = it.title,
                            startTime = (it.startTime as String).toLocalDateTime(),
                            type = it.type,
                            location = it.location.orEmpty().ifEmpty {
                                stringResourcesUtil.getString(R.string.calendar_item_details_venue_not_found)
                            },
                            category = it.category,
                            duration = if (it.durationInSeconds <= 0) "" else "%s %s".format(
                                it.durationInSeconds / SECONDS_IN_MINUTE,
                                stringResourcesUtil.getString(R.string.questionnaire_sleep_duration_minute_symbol)
                            ),
                            isAllDayEvent = it.isAllDayEvent
                        )
                    }
                _calendarEventListStateFlow.emit(CalendarState.Success(events = events))
            } catch (e: CancellationException) {
                // Rethrowing keeps cancellation, such as when viewModelScope is cleared, from
                // being reported as Error.
                throw e
            } catch (e: Exception) {
                _calendarEventListStateFlow.emit(CalendarState.Error(e))
            }
        }
    }

    init {
        // This is the only place a fetch starts, so each instance loads once.
        fetchCalendarEvents()
    }
}
