/*
 * Builds a calendar screen where a monthly grid sits above a daily view and is pulled open by a
 * drag handle. CalendarTopBarComponent owns a two-anchor swipeable state. Its pixel offset sets
 * the height of the monthly list, the position of the week-name header and, through
 * dragHandleScrollY, how far the monthly LazyColumn scrolls. CalendarMonthlyViewComponent lists
 * one CalendarMonthItemComponent per month from startDate on, and each month item stacks week rows
 * until its last week. Picking a date flips a boolean toggle that snaps the handle back to the
 * collapsed anchor and changes the value handed to the daily view as scrollTrigger.
 */
package com.talsatec.views.calendar.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsatec.views.calendar.R
import com.talsatec.views.calendar.state.CalendarEventEffect
import com.talsatec.views.calendar.utils.ComposeUtils
import com.talsatec.views.common.testing.ExcludeFromJacocoGeneratedReport

import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.Period
import java.time.format.TextStyle
import java.time.temporal.TemporalAdjusters
import java.util.Locale

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Layers three children in a Box: the daily view first, then the monthly list, then the drag
 * handle. A later Box child draws over an earlier one, so the growing list and the handle cover
 * the daily view, which keeps a fixed offset.
 */
@OptIn(ExperimentalMaterialApi::class)
@Suppress("LongMethod", "CyclomaticComplexMethod", "CognitiveComplexMethod", "MagicNumber")
@Composable
fun CalendarTopBarComponent(
    modifier: Modifier = Modifier,
    events: List<CalendarEventEffect> = emptyList(),
    startDate: LocalDateTime = LocalDateTime.now().minusMonths(1),
    endDate: LocalDateTime = LocalDateTime.now().plusMonths(1),
    date: LocalDateTime = LocalDateTime.now(),
    selectedDateProvider: () -> LocalDateTime = { date },
    onDateSelected: (LocalDateTime) -> (Unit) = {},
    onVisibleDateChanged: (LocalDateTime) -> Unit = {},
    onLoaded: (Boolean) -> Unit = {},
) {
    // Only the flip matters, not the value. Each selection inverts it, which restarts the
    // LaunchedEffect keyed on it and changes what scrollTrigger returns.
    val mustScrollToDate = remember {
        mutableStateOf(false)
    }
    val density = LocalDensity.current
    // Starts at state 0, the collapsed anchor at offset 0.
    val swipeableState = rememberSwipeableState(0)
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // The screen height is converted from dp to pixels once, because the remember has no keys.
    val screenHeightPx = remember {
        mutableFloatStateOf(
            configuration.screenHeightDp *
                context.resources.displayMetrics.density,
        )
    }

    // dimensionResource returns Dp and .value takes its bare number, so these "Px" values are dp
    // numbers. They are used with .dp directly, and are multiplied by density only where pixels
    // are needed.
    val dragHandleHeightPx = dimensionResource(R.dimen.calendar_drag_handle_height_with_padding).value
    val rowHeightPx = dimensionResource(R.dimen.calendar_day_container_size).value
    val twoRowsHeightPx = 2 * rowHeightPx
    // Seven day rows plus half a row plus 1, in dp. For example, with a 40dp row this is 7*40 + 20
    // + 1 = 301.
    val headerHeightPx = DayOfWeek.entries.size * rowHeightPx + rowHeightPx / 2 + 1

    // Anchor keys are pixel offsets. With an 800dp screen at density 2 and a 301dp header, the
    // expanded anchor sits at 1600 - 602 = 998px.
    val anchors = mapOf(
        0f to 0, // Anchor at y = 0 (original position)
        (screenHeightPx.floatValue - headerHeightPx * density.density) to 1, // Anchor at bottom of screen
    )

    // Becomes true only when the swipe settles on anchor 1. While the handle is being dragged,
    // currentValue still reports the anchor it started from.
    val isExpanded by remember {
        derivedStateOf {
            swipeableState.currentValue == 1
        }
    }

    // Raw swipe offset in pixels, from 0 when collapsed up to the expanded anchor.
    val verticalOffset by remember {
        derivedStateOf {
            swipeableState.offset.value
        }
    }

    // Moves the week-name header up at twice the drag speed and never below its resting place. An
    // offset of 50px gives -100px, and any negative offset gives 0.
    val fastVerticalOffset by remember {
        derivedStateOf {
            min(0f, -verticalOffset * 2)
        }
    }

    val offsetDp by remember {
        derivedStateOf {
            (fastVerticalOffset / density.density).dp
        }
    }

    // Two rows in dp plus the positive part of the drag offset converted to dp. At density 2 with
    // a 40dp row, a 200px drag gives 80 + 100 = 180dp.
    val modalHeightDp by remember {
        derivedStateOf {
            (twoRowsHeightPx + max(0f, verticalOffset) / density.density).dp
        }
    }

    Box(
        modifier = modifier
            .background(Color.White)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The daily view stays below two rows and the handle, whatever the drag offset is.
        CalendarDailyViewComponent(
            modifier = Modifier.offset(y = twoRowsHeightPx.dp + dragHandleHeightPx.dp),
            events = events,
            selectedDate = date,
            startDate = startDate,
            endDate = endDate,
            selectedDayOfMonth = selectedDateProvider,
            scrollTrigger = {
                mustScrollToDate.value
            },
            onDayOfMonthChanged = onVisibleDateChanged,
        )

        // Shows the floating week names only while the grid is not settled open. As the handle is
        // pulled down, the names slide upward by offsetDp.
        if (!isExpanded) {
            WeekNamesComponent(
                Modifier
                    .clickable(enabled = false) {}
                    .padding(
                        horizontal = dimensionResource(com.talsatec.views.common.R.dimen.toolbar_margin_right),
                    )
                    .offset(y = offsetDp),
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .defaultMinSize(minHeight = rowHeightPx.dp), // Minimal height for 1 row
            horizontalAlignment = Alignment.Start,
        ) {
            // Passes lambdas rather than values, so the list reads isExpanded and verticalOffset
            // when it needs them. The selection callback forwards the date before flipping the
            // toggle.
            CalendarMonthlyViewComponent(
                modifier = Modifier
                    .defaultMinSize(minHeight = rowHeightPx.dp)
                    .height(modalHeightDp),
                events = events,
                startDate = startDate,
                endDate = endDate,
                date = date,
                headerHeight = headerHeightPx,
                userScrollEnabled = {
                    isExpanded
                },
                selectedDateProvider = selectedDateProvider,
                onDateSelected = {
                    onDateSelected(it)
                    mustScrollToDate.value = !mustScrollToDate.value
                },
                dragHandleScrollY = {
                    verticalOffset
                },
            )
        }

        // Pushed down by modalHeightDp so the handle always sits directly under the monthly list
        // and follows the drag.
        Column(
            modifier = Modifier
                .offset(y = modalHeightDp),
            horizontalAlignment = Alignment.Start,
        ) {
            // With a 0.5 fractional threshold, releasing past the halfway point between the two
            // anchors settles on the far anchor, and releasing before it returns to the near one.
            Column(
                modifier = Modifier
                    .background(Color.White)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .swipeable(
                        state = swipeableState,
                        anchors = anchors,
                        orientation = Orientation.Vertical,
                        thresholds = { _, _ -> FractionalThreshold(0.5f) },
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Draws the handle as an empty light-gray surface with the extraLarge shape. Its
                // vertical padding comes from the drag-handle resource.
                Surface(
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(
                            vertical = dimensionResource(
                                R.dimen.calendar_drag_handle_vertical_padding,
                            ),
                        ),
                    shape = MaterialTheme.shapes.extraLarge,
                    color = Color.LightGray,
                ) {}
            }
        }
    }

    // Runs on first composition and after every toggle flip. It animates back to the collapsed
    // anchor and only then reports onLoaded(true), so onLoaded also fires on the initial load.
    LaunchedEffect(mustScrollToDate.value) {
        swipeableState.animateTo(0)
        onLoaded(true)
    }
}

/**
 * One lazily built month item per calendar month. Its scroll position is driven by the drag handle
 * while user scrolling is off, and is re-run when the selected date changes.
 */
@Composable
fun CalendarMonthlyViewComponent(
    modifier: Modifier = Modifier,
    events: List<CalendarEventEffect> = emptyList(),
    startDate: LocalDateTime = LocalDateTime.now().minusMonths(1),
    endDate: LocalDateTime = LocalDateTime.now().plusMonths(1),
    date: LocalDateTime = LocalDateTime.now(),
    headerHeight: Float = 0f,
    userScrollEnabled: () -> Boolean = { true },
    selectedDateProvider: () -> LocalDateTime = { date },
    onDateSelected: (LocalDateTime) -> (Unit) = {},
    dragHandleScrollY: () -> Float = { 0f },
) {
    // Remembered without keys, so it keeps the first startDate passed. Item keys and item dates
    // are derived from it, while the item count uses the current parameters.
    var currentStartDate = remember {
        mutableStateOf(startDate)
    }
    // Holds half of the last drag offset in pixels, so the next drag update can scroll by the
    // difference.
    var currentScrollY = remember {
        mutableStateOf(0f)
    }
    val mustAnimateScroll = remember {
        mutableStateOf(true)
    }
    val mustScrollToCurrentDate = remember {
        mutableStateOf(false)
    }
    // The first height value is two day rows, as a dp number.
    val dayContainerSize = dimensionResource(R.dimen.calendar_day_container_size).value
    var contentHeight = remember {
        mutableStateOf(dayContainerSize * 2)
    }

    // The list opens at item index 2, with an offset of minus two row heights. With the default
    // dates, index 0 is last month, so index 2 is next month.
    val initialIndex = 2
    val initialOffset = -contentHeight.value.roundToInt()
    val lazyListState = rememberLazyListState(initialIndex, initialOffset)

    LazyColumn(
        modifier = modifier
            .testTag(stringResource(R.string.test_tag_calendar_monthly_view_container))
            .padding(horizontal = dimensionResource(com.talsatec.views.common.R.dimen.toolbar_button_padding))
            .background(Color.White),
        state = lazyListState,
        horizontalAlignment = Alignment.CenterHorizontally,
        userScrollEnabled = userScrollEnabled(),
    ) {
        // Count is the whole months between the two dates plus one. From the 1st of one month to
        // the last day of the month two later, Period gives 2 months and some days, so there are 3
        // items. Each key is a distinct month date.
        items(
            count = (Period.between(startDate.toLocalDate(), endDate.toLocalDate()).toTotalMonths() + 1).toInt(),
            key = {
                currentStartDate.value.plusMonths(it.toLong())
            },
        ) { index ->
            CalendarMonthItemComponent(
                events = events,
                startDate = startDate,
                endDate = endDate,
                date = currentStartDate.value.plusMonths(index.toLong()),
                selectedDate = date,
                selectedDateProvider = selectedDateProvider,
                onDateSelected = onDateSelected,
            )
        }
    }

    // Follow the drag handle while user scrolling is disabled
    LaunchedEffect(dragHandleScrollY()) {
        // Scrolls only while user scrolling is off, by the old half-offset minus the new one. A
        // drag from 100px to 160px gives 50 - 80 = -30, which scrolls the list 30px back.
        if (!userScrollEnabled()) {
            lazyListState.scrollBy(
                currentScrollY.value - (dragHandleScrollY() / 2),
            )
        }
        // Stored on every run, even when no scroll happened, so later deltas start from the latest
        // handle position.
        currentScrollY.value = dragHandleScrollY() / 2
    }

    // Keyed on the toggle, so it runs on first composition and again after each selected-date
    // change. It moves the list by the stored half-offset, which is 0 until the handle has been
    // dragged, instantly or animated according to mustAnimateScroll.
    LaunchedEffect(mustScrollToCurrentDate.value) {
        if (!mustAnimateScroll.value) {
            val offset = currentScrollY.value
            lazyListState.scrollBy(offset)
        } else {
            lazyListState.animateScrollBy(currentScrollY.value)
        }
    }

    // Re-keyed by each new value from selectedDateProvider. Flipping the toggle restarts the
    // scroll effect even when its value repeats.
    LaunchedEffect(selectedDateProvider()) {
        mustScrollToCurrentDate.value = !mustScrollToCurrentDate.value
    }
}

/**
 * Renders one month: a title, weekday names, then one WeekComponent row per week that overlaps the
 * month.
 */
@Suppress("LongParameterList", "MagicNumber")
@Composable
fun CalendarMonthItemComponent(
    events: List<CalendarEventEffect> = emptyList(),
    startDate: LocalDateTime = LocalDateTime.now().minusMonths(1),
    endDate: LocalDateTime = LocalDateTime.now().plusMonths(1),
    date: LocalDateTime = LocalDateTime.now(),
    selectedDate: LocalDateTime = LocalDateTime.now(),
    selectedDateProvider: () -> LocalDateTime = { date },
    onDateSelected: (LocalDateTime) -> (Unit) = {},
    onOffsetChanged: (Float) -> Unit = {},
) {
    // A var because it walks forward row by row. It starts at the 1st of the month and then moves
    // to each following week's Sunday.
    var firstDate = date.withDayOfMonth(1)
    // The Sunday on or before the month's last day, which is the start date of the last row. It is
    // remembered from the first composition of this item.
    val lastDate = remember {
        mutableStateOf(
            firstDate
                .with(
                    TemporalAdjusters.lastDayOfMonth(),
                )
                .with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)),
        )
    }

    Column(
        modifier = Modifier
            .padding(
                horizontal = dimensionResource(com.talsatec.views.common.R.dimen.toolbar_button_padding),
            )
            .background(Color.White),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The full month name comes from the default locale, followed by the year.
        Text(
            text = "${firstDate.month.getDisplayName(TextStyle.FULL, Locale.getDefault())} ${firstDate.year}",
            modifier = Modifier
                .padding(
                    top = dimensionResource(
                        com.talsatec.views.common.R.dimen.padding_large,
                    ),
                    bottom = dimensionResource(
                        com.talsatec.views.common.R.dimen.padding_small,
                    ),
                )
                .testTag(
                    stringResource(
                        R.string.test_tag_calendar_month_item_title,
                    ),
                ),
            color = Color.Black,
            fontSize = dimensionResource(R.dimen.calendar_week_day_text_size).value.sp,
        )

        // Weekday headers
        WeekNamesComponent()

        // Date cells
        do {
            // do-while always draws at least the first row. Each row has the fixed day-container
            // height.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(
                        dimensionResource(
                            R.dimen.calendar_day_container_size,
                        ),
                    ),
                verticalAlignment = Alignment.Top,
            ) {

                // For the first row, selectedDate is the 1st of the month itself rather than a Sunday.
                WeekComponent(
                    events = events,
                    minDate = startDate,
                    maxDate = endDate,
                    selectedDate = firstDate,
                    today = selectedDate,
                    onDateClick = onDateSelected,
                    selectedDateProvider = selectedDateProvider,
                    onYPositioned = onOffsetChanged,
                )
            }
            // Jumps to the Sunday that starts the next week. For a month whose 1st is a Friday and
            // whose 31st is a Sunday, the rows begin on the 1st, 3rd, 10th, 17th, 24th and 31st,
            // which makes six rows.
            firstDate = firstDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)).plusWeeks(1)
        } while (firstDate <= lastDate.value)
    }
}

/**
 * Keeps the selection in remembered state, so taps in the preview recompose the month with the new
 * date.
 */
@Suppress("UnusedPrivateMember", "MagicNumber")
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun CalendarMonthItemComponentPreview() {
    val date = ComposeUtils.createLocalDateTime()
    val startDate = date.minusMonths(1).with(TemporalAdjusters.firstDayOfMonth())
    val endDate = date.plusMonths(1).with(TemporalAdjusters.lastDayOfMonth())

    val selectedDate = remember {
        mutableStateOf(date)
    }
    CalendarMonthItemComponent(
        startDate = startDate,
        endDate = endDate,
        date = date,
        selectedDate = date,
        selectedDateProvider = { selectedDate.value },
        onDateSelected = {
            selectedDate.value = it
        },
    )
}

@Suppress("UnusedPrivateMember", "MagicNumber")
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun CalendarMonthlyViewComponentPreview() {
    val date = ComposeUtils.createLocalDateTime()
    val startDate = date.minusMonths(1).with(TemporalAdjusters.firstDayOfMonth())
    val endDate = date.plusMonths(1).with(TemporalAdjusters.lastDayOfMonth())
    // A plain var, not state. Assigning it does not recompose, but the provider lambda reads its
    // latest value whenever it is called.
    var selectedDate = date
    CalendarMonthlyViewComponent(
        startDate = startDate,
        endDate = endDate,
        date = date,
        selectedDateProvider = { selectedDate },
        onDateSelected = {
            selectedDate = it
        },
        headerHeight = 0f,
    )
}

/**
 * Hosts the top bar in a Scaffold whose bottom bar is an empty padded column, with three sample
 * events. Both callbacks write remembered state, which drives selectedDateProvider.
 */
@Suppress("UnusedPrivateMember", "MagicNumber")
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun CalendarTopBarComponentPreview() {
    var date = ComposeUtils.createLocalDateTime()
    val startDate = date.minusMonths(1).with(TemporalAdjusters.firstDayOfMonth())
    val endDate = date.plusMonths(1).with(TemporalAdjusters.lastDayOfMonth())

    val currentDate = remember {
        mutableStateOf(date)
    }

    val events = listOf(
        ComposeUtils.createCalendarEvent("Id_1"),
        ComposeUtils.createCalendarEvent("Id_2"),
        ComposeUtils.createCalendarEvent(
            "Id_3",
            startTime = ComposeUtils.createLocalDateTime(
                day = date.dayOfMonth + 1,
            ),
        ),
    )

    Scaffold(
        modifier = Modifier
            .wrapContentSize(),
        bottomBar = {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.padding(16.dp),
            ) {
            }
        },
    ) { paddingValues ->
        CalendarTopBarComponent(
            modifier = Modifier.padding(paddingValues),
            events = events,
            startDate = startDate,
            endDate = endDate,
            date = date,
            selectedDateProvider = { currentDate.value },
            onDateSelected = {
                currentDate.value = it
                date = currentDate.value
            },
            onVisibleDateChanged = {
                currentDate.value = it
            },
        )
    }
}
