/*
 * Supplies fixed sample identifiers, date fields and a calendar event builder whose defaults chain
 * together: createCalendarEvent takes its start time from createLocalDateTime, which takes its
 * fields from the constants here. mustDateBeDisabled checks a date against an inclusive window.
 */
package com.talsatec.views.calendar.utils

import com.talsatec.views.calendar.state.CalendarEventEffect
import com.talsatec.views.common.testing.ExcludeFromJacocoGeneratedReport
import java.time.DayOfWeek
import java.time.LocalDateTime

@ExcludeFromJacocoGeneratedReport
object ComposeUtils {

    const val ID_1 = "Id_1"
    const val ID_2 = "Id_2"
    const val ID_3 = "Id_3"

    const val YEAR = 2024
    const val START_MONTH_INDEX = 2
    const val MONTH_RANGE = 1L
    const val MONTH = 3
    const val DAY = 10
    const val HOUR = 11
    const val MINUTE = 35

    const val FRACTION_HALF = .5f
    const val FIRST_DAY_OF_MONTH = 1

    /**
     * Twice the number of days in a week, so 14.
     */
    val DATE_WEEK_RANGE = DayOfWeek.entries.size * 2

    /**
     * Both bounds are inclusive, so a date equal to startDate or endDate stays enabled. Time of
     * day counts too: 10:00 on the start day is disabled when startDate is 11:35 that day.
     */
    fun mustDateBeDisabled(
        date: LocalDateTime,
        startDate: LocalDateTime,
        endDate: LocalDateTime,
    ) = date.isBefore(startDate) || date.isAfter(endDate)

    fun createLocalDateTime(
        year: Int = YEAR,
        month: Int = MONTH,
        day: Int = DAY,
        hour: Int = HOUR,
        minute: Int = MINUTE,
    ): LocalDateTime {
        // Out-of-range fields throw DateTimeException, for example day 31 with month 2. This
        // overload already sets seconds and nanos to zero, so the withSecond and withNano calls
        // leave the value unchanged.
        return LocalDateTime.of(year, month, day, hour, minute)
            .withSecond(0)
            .withNano(0)
    }

    fun createCalendarEvent(
        id: String = "Id",
        title: String = "Captains Run",
        startTime: LocalDateTime = createLocalDateTime(),
        type: String = "training",
        location: String = "Dublin",
        category: String = "trainingsession",
        duration: String = "60 min",
        isAllDayEvent: Boolean = false,
    ): CalendarEventEffect {
        // Arguments are passed by position, so their order must match the CalendarEventEffect
        // constructor's parameters.
        return CalendarEventEffect(
            id, title, startTime, type, location, category, duration, isAllDayEvent
        )
    }
}
