/*
 * Draws a one-week calendar strip in Jetpack Compose: a header row of short weekday names and a
 * row of seven round day cells from Sunday to Saturday. WeekComponent works out the Sunday and
 * Saturday around the selected date once. It then walks the days between them and builds a
 * DayOfWeekComponent for each, whose colors, event dot and click handling come from the selected
 * date, today, the min/max range and the event list. Clicks on days for which
 * ComposeUtils.mustDateBeDisabled returns true are dropped, and all other clicks go to
 * onDateClick. WeekComponent also reports its Y position in root coordinates when the selected
 * date lies in, or next to at a month edge, the week it shows.
 */
package com.talsatec.views.calendar.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.talsatec.views.calendar.R
import com.talsatec.views.calendar.state.CalendarEventEffect
import com.talsatec.views.calendar.utils.ComposeUtils
import com.talsatec.views.common.testing.ExcludeFromJacocoGeneratedReport
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.format.TextStyle
import java.time.temporal.TemporalAdjusters
import java.util.Locale

const val DURATION_MILLIS = 200

@Composable
@Preview
@ExcludeFromJacocoGeneratedReport
private fun DayOfWeekComponentIsTodayWithNoEventsPreview() {
    Surface(
        color = Color.White,
        modifier = Modifier.wrapContentSize(),
    ) {
        DayOfWeekComponent(
            hasEvents = false,
        )
    }
}

@Composable
@Preview
@ExcludeFromJacocoGeneratedReport
private fun DayOfWeekComponentIsNotTodayWithNoEventsPreview() {
    Surface(
        color = Color.White,
        modifier = Modifier.wrapContentSize(),
    ) {
        DayOfWeekComponent(
            date = ComposeUtils.createLocalDateTime().plusDays(1),
            hasEvents = false,
        )
    }
}

@Composable
@Preview
@ExcludeFromJacocoGeneratedReport
private fun DayOfWeekComponentHighlightedWithNoEventsPreview() {
    Surface(
        color = Color.White,
        modifier = Modifier.wrapContentSize(),
    ) {
        DayOfWeekComponent(
            hasEvents = false,
            isSelected = true,
        )
    }
}

@Composable
@Preview
@ExcludeFromJacocoGeneratedReport
private fun DayOfWeekComponentWithEventsPreview() {
    Surface(
        color = Color.White,
        modifier = Modifier.wrapContentSize(),
    ) {
        DayOfWeekComponent(
            hasEvents = true,
        )
    }
}

@Composable
@Preview
@ExcludeFromJacocoGeneratedReport
private fun DayOfWeekComponentHighlightedWithEventsPreview() {
    Surface(
        color = Color.White,
        modifier = Modifier.wrapContentSize(),
    ) {
        DayOfWeekComponent(
            hasEvents = true,
            isSelected = true,
        )
    }
}

@Composable
@Preview
@ExcludeFromJacocoGeneratedReport
private fun WeekComponentPreview() {
    // Kept in remembered state so a click in the preview stores the new date and recomposes the
    // week, starting from the first of the current month.
    var todayProvider by remember {
        mutableStateOf(
            ComposeUtils.createLocalDateTime().withDayOfMonth(1),
        )
    }
    Surface(
        color = Color.White,
        modifier = Modifier.fillMaxWidth(),
    ) {
        WeekComponent(
            minDate = todayProvider.minusMonths(1),
            maxDate = todayProvider.plusMonths(1),
            selectedDate = todayProvider,
            today = ComposeUtils.createLocalDateTime(),
            selectedDateProvider = { todayProvider },
            onDateClick = { newTodayProvider: LocalDateTime -> todayProvider = newTodayProvider },
        )
    }
}

@Composable
@Preview
@ExcludeFromJacocoGeneratedReport
private fun WeekComponentWithTodayNotSelectedPreview() {
    // Selects tomorrow so that today's cell shows the today text color instead of the selected
    // fill.
    var todayProvider = ComposeUtils.createLocalDateTime().plusDays(1)
    Surface(
        color = Color.White,
        modifier = Modifier.fillMaxWidth(),
    ) {
        WeekComponent(
            minDate = todayProvider.minusMonths(1),
            maxDate = todayProvider.plusMonths(1),
            selectedDate = todayProvider,
            today = ComposeUtils.createLocalDateTime(),
            selectedDateProvider = { todayProvider },
            onDateClick = { newTodayProvider: LocalDateTime -> todayProvider = newTodayProvider },
        )
    }
}

@Composable
@Preview
@ExcludeFromJacocoGeneratedReport
private fun WeekNamesComponentPreview() {
    Surface(
        color = Color.White,
        modifier = Modifier.fillMaxWidth(),
    ) {
        WeekNamesComponent()
    }
}

/**
 * One-day step, used both to walk the week and to step back from the first of next month to the
 * last day of this one.
 */
const val DAY_DIFF = 1L

/**
 * Draws the weekday header above siblings in the same parent that keep the default z-index of
 * zero.
 */
const val Z_INDEX_FOREGROUND = 1f

/**
 * Sunday-first order, matching WeekComponent, which starts every week on Sunday;
 * DayOfWeek.values() starts on Monday and cannot be used here.
 */
val DAYS_OF_WEEK =
    arrayOf(
        DayOfWeek.SUNDAY,
        DayOfWeek.MONDAY,
        DayOfWeek.TUESDAY,
        DayOfWeek.WEDNESDAY,
        DayOfWeek.THURSDAY,
        DayOfWeek.FRIDAY,
        DayOfWeek.SATURDAY,
    )

/**
 * One round day cell. Its look is chosen in priority order. A selected cell gets a highlighted
 * fill with white text. Otherwise today gets highlighted text, and an in-month enabled day gets
 * black text. Anything else is light gray. So a disabled day that is today still shows the today
 * color.
 */
@Composable
fun DayOfWeekComponent(
    date: LocalDateTime = LocalDateTime.now(),
    today: LocalDateTime = LocalDateTime.now(),
    hasEvents: Boolean = false,
    onClick: () -> Unit = {},
    isInCurrentMonth: Boolean = true,
    isDisabled: Boolean = false,
    isSelected: Boolean = false,
) {
    // Remembered so the ripple keeps its press state across recompositions instead of getting a
    // new source each time.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier =
        Modifier
            .testTag(stringResource(R.string.test_tag_calendar_day_of_week_container))
            .size(dimensionResource(R.dimen.calendar_day_size))
            .clickable(
                interactionSource = interactionSource,
                indication =
                ripple(
                    color = Color.White,
                ),
                onClick = onClick,
            )
            .background(
                color = if (isSelected) {
                    colorResource(R.color.calendar_highlighted_day)
                } else {
                    Color.White
                },
                shape = CircleShape,
            ),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = date.dayOfMonth.toString(),
            color =
            if (isSelected) {
                Color.White
            } else if (date == today) {
                colorResource(R.color.calendar_highlighted_day)
            } else if (isInCurrentMonth && !isDisabled) {
                Color.Black
            } else {
                Color.LightGray
            },
            fontSize = (dimensionResource(R.dimen.calendar_week_day_text_size)).value.sp,
        )
        // The dot sits at the bottom center of the circle and swaps to white on a selected cell so
        // it stays visible against the highlighted fill.
        if (hasEvents) {
            Box(
                Modifier
                    .padding(
                        bottom = dimensionResource(R.dimen.calendar_event_dot_padding_bottom),
                    )
                    .align(Alignment.BottomCenter)
                    .size(dimensionResource(R.dimen.calendar_event_dot_size))
                    .background(
                        color = if (isSelected) Color.White else colorResource(R.color.calendar_highlighted_day),
                        shape = CircleShape,
                    ),
            )
        }
    }
}

/**
 * Renders the week containing selectedDate. selectedDateProvider is read on each layout pass and
 * composition, so the highlight and the Y report can follow a date that changes outside this call.
 */
@Composable
fun WeekComponent(
    events: List<CalendarEventEffect> = emptyList(),
    minDate: LocalDateTime = LocalDateTime.now().minusMonths(1),
    maxDate: LocalDateTime = LocalDateTime.now().plusMonths(1),
    selectedDate: LocalDateTime = LocalDateTime.now(),
    today: LocalDateTime = LocalDateTime.now(),
    onDateClick: (LocalDateTime) -> Unit = {},
    selectedDateProvider: () -> LocalDateTime = { selectedDate },
    onYPositioned: (Float) -> Unit = {},
) {
    // Remembered without keys, so the week is fixed at first composition and a later selectedDate
    // does not move it. For a Wednesday, previousOrSame gives the Sunday three days earlier and
    // nextOrSame the Saturday three days later; a Sunday maps to itself.
    val sundayOfTheWeek by remember {
        mutableStateOf(selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)))
    }
    val saturdayOfTheWeek by remember {
        mutableStateOf(selectedDate.with(TemporalAdjusters.nextOrSame(DayOfWeek.SATURDAY)))
    }
    Row(
        modifier =
        Modifier.fillMaxWidth()
            .testTag(stringResource(R.string.test_tag_calendar_week_container))
            .background(Color.White)
            // Reports this week's Y position when the selected date is inside it, or just outside it
            // at the start or end of a month.
            .onGloballyPositioned { coordinates ->
                val overlaidCurrentDate = selectedDateProvider()
                // True when the selected date is before this week and this week's Sunday is the
                // 1st of its month. For example, selecting the last day of the previous month
                // still reports this week as the first week of the new month.
                val overlaidCurrentDateIsBeforeTheFirstDayOfTheVisibleWeek =
                    overlaidCurrentDate.isBefore(sundayOfTheWeek) &&
                            sundayOfTheWeek == sundayOfTheWeek.withDayOfMonth(1)
                // Last day of Saturday's month is found as first of month, plus one month, minus
                // one day. For a Saturday the 30th of a 30-day month this gives the 30th, so a
                // selected date after it still reports this week.
                val overlaidCurrentDateIsAfterTheLastDayOfTheVisibleWeek =
                    overlaidCurrentDate.isAfter(saturdayOfTheWeek) &&
                            saturdayOfTheWeek ==
                            saturdayOfTheWeek.withDayOfMonth(1).plusMonths(1).minusDays(DAY_DIFF)
                // Inclusive on both ends, written as "not after" and "not before". Sunday and
                // Saturday carry the selected date's time of day, so the compare includes time as
                // well.
                val overlaidCurrentDateIsInTheVisibleWeek =
                    !sundayOfTheWeek.isAfter(overlaidCurrentDate) &&
                            !saturdayOfTheWeek.isBefore(overlaidCurrentDate)
                if (
                    overlaidCurrentDateIsBeforeTheFirstDayOfTheVisibleWeek ||
                    overlaidCurrentDateIsAfterTheLastDayOfTheVisibleWeek ||
                    overlaidCurrentDateIsInTheVisibleWeek
                ) {
                    // Top edge of the row in root coordinates. This callback runs on every global
                    // layout change, so the value can be reported many times.
                    onYPositioned(coordinates.localToRoot(Offset.Zero).y)
                }
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Seven passes, Sunday through Saturday inclusive, each cell built from a date one day
        // later than the last.
        var currentDate = sundayOfTheWeek
        while (currentDate.isBefore(saturdayOfTheWeek) || currentDate.isEqual(saturdayOfTheWeek)) {
            // Matches on calendar date only, so an event at any time that day puts a dot on the
            // cell; an empty list gives no dots.
            val thereIsAnEventInCurrentDate = events.any { event ->
                event.startTime.toLocalDate().isEqual(currentDate.toLocalDate())
            }
            // Copied into a val because Kotlin lambdas capture a var itself. Without the copy,
            // every click would see the value currentDate holds after the loop ends.
            val clickedDate = currentDate
            // isInCurrentMonth compares only the month with the selectedDate parameter. isSelected
            // compares month and day of month with selectedDateProvider(), read during
            // composition.
            DayOfWeekComponent(
                date = currentDate,
                today = today,
                hasEvents = thereIsAnEventInCurrentDate,
                onClick = {
                    if (!ComposeUtils.mustDateBeDisabled(clickedDate, minDate, maxDate)) {
                        // Checked again at click time, so a disabled cell stays tappable with a
                        // ripple but never reaches onDateClick.
                        onDateClick(clickedDate)
                    }
                },
                isInCurrentMonth = currentDate.month == selectedDate.month,
                isDisabled = ComposeUtils.mustDateBeDisabled(currentDate, minDate, maxDate),
                isSelected = currentDate.month == selectedDateProvider().month &&
                        currentDate.dayOfMonth == selectedDateProvider().dayOfMonth,
            )
            currentDate = currentDate.plusDays(DAY_DIFF)
        }
    }
}

/**
 * Each label is as wide as a day cell, and both rows use SpaceBetween, so the names line up above
 * the day columns.
 */
@Composable
fun WeekNamesComponent(modifier: Modifier = Modifier) {
    Row(
        modifier =
        modifier
            .testTag(stringResource(R.string.test_tag_calendar_week_name))
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.calendar_day_container_size))
            .background(Color.White)
            .zIndex(Z_INDEX_FOREGROUND),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Short names come from the device default locale, so label text and length vary by
        // language.
        DAYS_OF_WEEK.forEach { dayOfWeek: DayOfWeek ->
            Text(
                text = dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()),
                modifier = Modifier.width(dimensionResource(id = R.dimen.calendar_day_size)),
                color = Color.LightGray,
                fontSize = (dimensionResource(R.dimen.calendar_week_label_text_size)).value.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}
