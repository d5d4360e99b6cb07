/*
 * Builds the item content for a lazy list of months, where the item at each index draws one month
 * and passes it the shared event list, date range and selection. Day taps forward the chosen date
 * and flip a scroll flag. Offset reports are turned into a target scroll position and an animate
 * flag, which are written into MutableState holders owned by the caller.
 */
package com.talsatec.views.calendar.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.talsatec.views.calendar.state.CalendarEventEffect
import java.time.DayOfWeek
import java.time.LocalDateTime

/**
 * Each index is added as months to the current start date, so index 2 from a start in March gives
 * a date in May.
 */
internal fun calendarMonthlyViewItemContent(
    eventsList: List<CalendarEventEffect>,
    startDate: LocalDateTime,
    endDate: LocalDateTime,
    dateNow: LocalDateTime,
    selectedDayOfMonth: () -> LocalDateTime,
    onDayOfMonthSelected: (LocalDateTime) -> Unit,
    currentStartDateDelegate: MutableState<LocalDateTime>,
    mustScrollToCurrentDateDelegate: MutableState<Boolean>,
    weekHeight: Float,
    visibleGapHeightDelegate: MutableState<Float>,
    gapBetweenMonthsPx: Float,
    currentScrollYDelegate: MutableState<Float>,
    mustAnimateScrollDelegate: MutableState<Boolean>
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val monthLastDay = currentStartDateDelegate.value.plusMonths(index.toLong())

    CalendarMonthItemComponent(
        events = eventsList,
        startDate = startDate,
        endDate = endDate,
        date = monthLastDay,
        selectedDate = dateNow,
        selectedDateProvider = selectedDayOfMonth,
        onDateSelected = remember(onDayOfMonthSelected) {
            {
                onDayOfMonthSelected(it)
                // Flipping the flag, rather than setting it to true, changes its value on every
                // tap, so each selection is seen as a new state change.
                mustScrollToCurrentDateDelegate.value = !mustScrollToCurrentDateDelegate.value
            }
        },
        // Scrolls to the selected day, compensating for the gap between months when it lies in another month
        onOffsetChanged = { offset ->
            val distanceInPixelsToMonth =
                offset - visibleGapHeightDelegate.value - weekHeight

            if (selectedDayOfMonth().month == monthLastDay.month) {
                // Same month means no month gap to cross: offset 900, visible gap 100 and week
                // height 120 give 680.
                currentScrollYDelegate.value = distanceInPixelsToMonth
                mustAnimateScrollDelegate.value = true
            } else {
                if (selectedDayOfMonth().isBefore(monthLastDay)) {
                    // An earlier month subtracts the gap between months, and the scroll is
                    // animated only when the selected day is a Saturday.
                    currentScrollYDelegate.value = distanceInPixelsToMonth - gapBetweenMonthsPx
                    mustAnimateScrollDelegate.value =
                        selectedDayOfMonth().dayOfWeek == DayOfWeek.SATURDAY
                } else {
                    // A later month adds the gap instead, and the scroll is animated only on a
                    // Sunday.
                    currentScrollYDelegate.value = distanceInPixelsToMonth + gapBetweenMonthsPx
                    mustAnimateScrollDelegate.value =
                        selectedDayOfMonth().dayOfWeek == DayOfWeek.SUNDAY
                }
            }
        }
    )
}
