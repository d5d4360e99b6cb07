/*
 * Today's calendar widget state, covering loading, error, none, unauthorized and complete.
 */
package com.talsatec.athlete.home.state

import androidx.compose.runtime.Stable
import com.talsatec.feature.calendar.ui.model.TodayCalendarEvent

@Stable
sealed class WidgetTodayCalendarState {
    @Stable
    object Loading : WidgetTodayCalendarState()

    @Stable
    object Error : WidgetTodayCalendarState()

    @Stable
    object None : WidgetTodayCalendarState()

    @Stable
    object Unauthorized : WidgetTodayCalendarState()

    /**
     * Day labels come as display strings, and the event list defaults to empty, so complete can
     * still hold no events.
     */
    @Stable
    data class Complete(
        val dayOfWeek: String,
        val dayOfMonth: String,
        val eventList: List<TodayCalendarEvent> = emptyList(),
    ) : WidgetTodayCalendarState()
}
