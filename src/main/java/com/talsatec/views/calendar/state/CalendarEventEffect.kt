package com.talsatec.views.calendar.state

import java.time.LocalDateTime

/**
 * [CalendarEventEffect] contains the attributes of an event to be displayed in the calendar view.
 */
data class CalendarEventEffect(
    val id: String,
    val title: String,
    val startTime: LocalDateTime,
    val type: String,
    val location: String,
    val category: String,
    val duration: String,
    val isAllDayEvent: Boolean = false
)
