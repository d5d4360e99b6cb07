package com.talsatec.views.calendar.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.talsatec.views.calendar.R
import com.talsatec.views.calendar.state.CalendarEventEffect
import com.talsatec.views.calendar.utils.ComposeUtils
import com.talsatec.views.common.testing.ExcludeFromJacocoGeneratedReport

import java.time.LocalDateTime
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.util.Locale

/*
 * CalendarDailyViewComponent transforms a list of CalendarEvents into vertically
 * scrollable items snapping to single days, giving all their details.
 * The state scrolling cycle updates the state with the onDayOfMonthChanged() callback.
 */

/**
 * This component is represented by an item comprising one date in the register section.
 * @param time, a LocalDateTime value, necessary for retrieving relevant information
 * @param isHighlighted, decides whether the date texts use the highlighted color
 */
@Composable
fun CalendarDayItemComponent(
    time: LocalDateTime = LocalDateTime.now(),
    events: List<CalendarEventEffect> = emptyList(),
    expandedList: List<String> = emptyList(),
    onItemChecked: (String,Boolean) -> Unit = {_,_ ->},
    isHighlighted: () -> Boolean = { false },
    ) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.calendar_daily_view_background)),
        verticalAlignment = Alignment.Top
    ) {
        // The padding is applied twice on top, so the date column sits one padding lower than its
        // sides.
        Column(
            modifier =
            Modifier
                .padding(all=dimensionResource(id = R.dimen.calendar_day_item_padding))
                .padding(top = dimensionResource(id = R.dimen.calendar_day_item_padding))
                .wrapContentSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The number comes from LocalDateTime with no locale formatting. The weekday name
            // below uses the device default locale.
            Text(
                // Day of month
                text = time.dayOfMonth.toString(),
                modifier = Modifier.wrapContentSize(),
                color = if(isHighlighted()) colorResource(id = R.color.calendar_highlighted_day)
                        else colorResource(id = R.color.calendar_day_item_text_color),
                fontSize = dimensionResource(id = R.dimen.calendar_day_item_date_text_size).value.sp
            )
            Text(
                // Day of week
                text = time.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()),
                modifier = Modifier
                    .wrapContentSize()
                    .offset(y = dimensionResource(id = R.dimen.calendar_day_item_day_of_week_diff)),
                color = if(isHighlighted()) colorResource(id = R.color.calendar_highlighted_day)
                        else colorResource(id = R.color.calendar_day_item_text_color),
                fontSize = dimensionResource(id = R.dimen.calendar_day_item_day_of_week_text_size).value.sp
            )
        }
        // Event cards stack vertically, spaced by the same padding used around the date column.
        Column(
            modifier = Modifier
                .padding(
                    top = dimensionResource(id = R.dimen.calendar_day_item_padding),
                    end = dimensionResource(id = R.dimen.calendar_day_item_padding)
                ),
            verticalArrangement = Arrangement
                .spacedBy(dimensionResource(id = R.dimen.calendar_day_item_padding)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The events are already filtered to this day by the caller. Their order is kept as
            // given.
            events.forEach {
                // An event counts as expanded only if its id is present in expandedList and is
                // non-empty. Ids are matched by equality, so duplicates in the list make no
                // difference.
                val selectedId = expandedList.firstOrNull { match -> it.id == match }
                CalendarEventComponent(
                    event = it,
                    expanded = !selectedId.isNullOrEmpty(),
                    onToggle = onItemChecked
                )
            }
        }
    }
}

/**
 * CalendarDailyViewComponent is what is shown when the user is on a daily basis.
 * It take into consideration dates and events from the cycle, to transform them
 * into instantiable LazyColumn items, with dynamic updates to the state.
 * In order to accomplish the requirements, it needs the selected and range dates.
 * If you want to match between a specific schedule entry, be sure to set alike
 * selectedDayOfMonth and scrollTrigger states.
 * @param events, list of all events to search for
 * @param selectedDate, default date returned by selectedDayOfMonth
 * @param startDate, actual range start date from cycle
 * @param endDate, actual range end date from cycle
 * @param selectedDayOfMonth, current selected date from calendar state
 * @param scrollTrigger, boolean switch to trigger an auto-scroll to selectedDayOfMonth
 * @param onDayOfMonthChanged, should set selectedDayOfMonth.value to the curr date
 */
@Composable
fun CalendarDailyViewComponent(
    modifier: Modifier = Modifier,
    events: List<CalendarEventEffect> = emptyList(),
    selectedDate: LocalDateTime = LocalDateTime.now(),
    startDate: LocalDateTime = LocalDateTime.now(),
    endDate: LocalDateTime = LocalDateTime.now(),
    selectedDayOfMonth: () -> LocalDateTime = { selectedDate },
    scrollTrigger: () -> Boolean = { false },
    onDayOfMonthChanged: (LocalDateTime) -> Unit = {},
) {

    // This is seeded once from selectedDayOfMonth() and only reassigned by the scrollTrigger
    // effect. It is the target the jump index is measured from.
    var currentStartDate by remember { mutableStateOf(selectedDayOfMonth()) }

    // dateSelected is the last stored selected date, used to pick the highlighted day color
    var dateSelected by remember { mutableStateOf(selectedDayOfMonth()) }

    // Number of day items shown in the list
    val diffDays by remember(startDate, endDate) { mutableIntStateOf(ChronoUnit.DAYS.between(startDate,endDate).toInt()+2) }

    // States for event logic
    var expandedList = remember { mutableStateListOf<String>() }
    var canScrollInitially by remember { mutableStateOf(false) }
    // This state is shared by the list and all three effects. The snap, the jump and the day
    // report all read and move the same scroll position.
    var scrolling = rememberLazyListState()

    // Derived so that only a change of the first visible index fires the effect below
    val dayOfMonth by remember { derivedStateOf { scrolling.firstVisibleItemIndex } }

    // Composable begins
    LazyColumn (
        modifier = modifier.testTag(stringResource(R.string.test_tag_calendar_daily_view_container)),
        state = scrolling,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Main scrolling container for Daily view
        items(
            count = diffDays,
            key = {
                // Key should be according to each date
                startDate.plusDays(it.toLong())
            }
        ) {
            // Get the respective date by iteration
            val currentDate = startDate.plusDays(it.toLong())
            // Events are matched on the calendar date of startTime only. An event running past
            // midnight appears only on the day it starts.
            val listByDate = events.filter { item ->
                item.startTime.toLocalDate().isEqual(currentDate.toLocalDate())
            }
            // Expansion state lives in the parent, keyed by event id. It therefore survives items
            // leaving and re-entering the lazy list.
            CalendarDayItemComponent(
                time = currentDate,
                events = listByDate,
                expandedList = expandedList,
                onItemChecked = { id, isExpanded ->
                    if (!isExpanded)
                        expandedList.remove(id)
                    else if (!expandedList.contains(id))
                        expandedList.add(id)
                },
                isHighlighted = {
                    dateSelected.monthValue == currentDate.monthValue
                            && dateSelected.dayOfMonth == currentDate.dayOfMonth
                }
            )
        }
    }

    // When user has finished scrolling, autoscroll to the first item fully visible
    LaunchedEffect(scrolling.isScrollInProgress, block = {
        if (!scrolling.isScrollInProgress && scrolling.firstVisibleItemScrollOffset > 0
            // It it was not already on a perfect scroll position
        ) {
            // This only runs once a fling or drag has stopped with the first item partly hidden.
            // The animation sets the offset to zero, so its own end does not fire this again.
            scrolling.animateScrollToItem(scrolling.firstVisibleItemIndex)
            // Condition #1 finished scroll and no perfect scroll, go to the first visible item
        }
    })

    // When arbitrary scrollTrigger is changed, redraw the calendar
    // according to dayOfMonth and monthOfYear calendar states
    LaunchedEffect(key1 = scrollTrigger(), block = {
        currentStartDate = selectedDayOfMonth()
        dateSelected = selectedDayOfMonth()
        val index = ChronoUnit.DAYS.between(startDate,currentStartDate).toInt()
        scrolling.scrollToItem(index)
    })

    /*
    * Reports the date of the first visible item and snaps to it,
    * as long as that date is not after endDate
    */
    suspend fun scrollEvent() {
        // Days past endDate are never reported or snapped to. They can be the first visible index
        // because the list holds DAYS.between(startDate, endDate) + 2 items, one more than the
        // inclusive range. So the trailing item can scroll into view without moving the selected
        // date.
        if (!startDate.plusDays(dayOfMonth.toLong()).isAfter(endDate)) {
            // This is set but never read in the shown code.
            canScrollInitially = true
            // This is the same date the guard just checked. For example, startDate on the 1st with
            // index 4 reports the 5th.
            val dateTime = startDate.plusDays(dayOfMonth.toLong())
            // The callback is expected to write selectedDayOfMonth. The highlight (dateSelected)
            // is not changed here; it only follows the next scrollTrigger change.
            onDayOfMonthChanged(dateTime)
            // This snaps to the newly first item even mid-drag. Without it a slowly dragged list
            // could rest between two days.
            scrolling.animateScrollToItem(dayOfMonth)
        }
    }

    // If content is scrolled and date is changed, update
    LaunchedEffect(dayOfMonth) {
        scrollEvent()
    }

}

/**
 * These previews are excluded from coverage and only render sample data.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(showBackground = true)
private fun EmptyCalendarDayItemComponentPreview() {
    val date = ComposeUtils.createLocalDateTime()
    Surface(
        modifier = Modifier.wrapContentSize(), color = Color.White
    ) {
        CalendarDayItemComponent(
            time = date,
            isHighlighted = { true }
        )
    }
}
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(showBackground = true)
private fun CalendarDayItemComponentPreview() {
    val date = ComposeUtils.createLocalDateTime()
    Surface(
        modifier = Modifier.wrapContentSize(), color = Color.White
    ) {
        CalendarDayItemComponent(
            time = date,
            events = listOf(ComposeUtils.createCalendarEvent()),
            isHighlighted = { true }
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(showBackground = true)
private fun MultipleCalendarDayItemComponentPreview() {
    val date = ComposeUtils.createLocalDateTime()
    Surface(
        modifier = Modifier.wrapContentSize(), color = Color.White
    ) {
        CalendarDayItemComponent(
            time = date,
            events =
                listOf(
                    ComposeUtils.createCalendarEvent(
                        id = "Id_1"
                    ),
                    ComposeUtils.createCalendarEvent(
                        id = "Id_2"
                    ),
                    ComposeUtils.createCalendarEvent(
                        id = "Id_3"
                    )
                ),
            isHighlighted = { true }
        )
    }
}


@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(showBackground = true)
private fun CalendarDailyViewComponentPreview() {
    val today = ComposeUtils.createLocalDateTime()
    // The preview range spans from the first day of the previous month to the last day of the
    // next. This gives roughly three months of items to scroll.
    val firstDayOfMonth = today.minusMonths(1).with(TemporalAdjusters.firstDayOfMonth())
    val lastDayOfMonth = today.plusMonths(1).with(TemporalAdjusters.lastDayOfMonth())
    val eventList = listOf(
        ComposeUtils.createCalendarEvent(),
        ComposeUtils.createCalendarEvent(),
        ComposeUtils.createCalendarEvent(
            startTime =
            ComposeUtils.createLocalDateTime(
                day = today.dayOfMonth + 1
            )
        )
    )
    // No scrollTrigger is passed, so the jump to today runs only once, on first composition.
    CalendarDailyViewComponent(
        events = eventList,
        selectedDate = today,
        startDate = firstDayOfMonth,
        endDate = lastDayOfMonth,
        selectedDayOfMonth = { today },
    )
}
