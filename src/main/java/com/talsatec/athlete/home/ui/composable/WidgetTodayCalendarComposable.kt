/*
 * Renders a "today" calendar card for the home screen: a title, then a rounded box with the day of
 * week and day of month on the left and today's events on the right. The caller passes in the date
 * strings and the event list already formatted. WidgetTodayCalendarComposable lays out the card
 * and calls TodayCalendarEventComposable once for each event. Every event row reports taps through
 * the one onEventClick lambda, which takes no arguments. Fixed sample events at the end of the
 * file feed the two preview functions.
 */
package com.talsatec.athlete.home.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.talsatec.athlete.common.R as CommonR
import com.talsatec.athlete.home.R
import com.talsatec.feature.calendar.ui.model.TodayCalendarEvent
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport

/**
 * Renders the whole widget with fixed date strings and the three-item TEST_EVENT_LIST, so the
 * filled layout can be viewed without real data.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
private fun TodayCalendarEventsPreview() {
    WidgetTodayCalendarComposable(dayOfWeek = "Mon", dayOfMonth = "28", eventList = TEST_EVENT_LIST, onEventClick = {})
}

/**
 * Multiplies the day-of-month width by 1.2 and leaves its height unchanged. Modifier.scale acts at
 * draw time, so the number is drawn about 20% wider than the space measured for it and spills
 * evenly past both sides of its bounds.
 */
private const val TODAY_CALENDAR_DAY_OF_MONTH_SCALE_X = 1.2f
private const val TODAY_CALENDAR_DAY_OF_MONTH_SCALE_Y = 1f

/**
 * Draws the widget from plain strings and a list without keeping any state of its own, so it
 * redraws whenever the caller passes new values. Many test tags come from string resources, so UI
 * tests must look them up through the same resource ids.
 */
@Composable
internal fun WidgetTodayCalendarComposable(
    dayOfWeek: String,
    dayOfMonth: String,
    eventList: List<TodayCalendarEvent>,
    onEventClick: () -> Unit
) {
    // Pads the card by today_calendar_widget_padding on every side and fills the width. Its height
    // comes from the content, which grows with the number of events.
    Column (
        modifier = Modifier
            .padding(dimensionResource(id = R.dimen.today_calendar_widget_padding))
            .fillMaxWidth()
            .wrapContentHeight()
            .testTag(stringResource(id = R.string.today_calendar_widget_tag))
    ) {
        //Widget Title
        Text(
            text = stringResource(id = CommonR.string.calendar_item_today),
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .testTag(stringResource(id = R.string.today_calendar_widget_title_tag)),
            fontSize = dimensionResource(id = R.dimen.today_calendar_widget_title_text_size).value.sp,
            color = colorResource(id = R.color.today_calendar_widget_today_color),
            fontWeight = FontWeight.Medium
        )

        // Spacer between title and calendar events
        Spacer(modifier = Modifier
            .height(dimensionResource(id = R.dimen.today_calendar_widget_title_bottom_spacer))
        )

        //Widget Calendar events
        Box(
            modifier = Modifier
                .background(
                    colorResource(id = R.color.today_calendar_widget_background_color),
                    RoundedCornerShape(dimensionResource(id = R.dimen.today_calendar_widget_radius))
                )
                .padding(
                    start = dimensionResource(id = R.dimen.today_calendar_widget_padding),
                    top = dimensionResource(id = R.dimen.today_calendar_widget_padding),
                    end = dimensionResource(id = R.dimen.today_calendar_widget_padding),
                    bottom = dimensionResource(id = R.dimen.today_calendar_event_box_bottom_padding)
                )
                .fillMaxWidth()
                .wrapContentHeight()
                .testTag(stringResource(id = R.string.today_calendar_widget_box_tag))
        ) {
            // Puts the date column and the events column side by side. Both are weighted, so
            // together they share the full width of the row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .testTag(stringResource(id = R.string.today_calendar_widget_date_column_tag))
            ) {
                // Weights 0.2 against 1.0 give this column 0.2/1.2, about 16.7% of the row. For
                // example, a 360dp row gives 60dp here and 300dp to the events column.
                Column(
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .weight(.2f)
                        .testTag(stringResource(id = R.string.today_calendar_widget_date_column_tag)),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    //Widget day of week
                    Text(
                        text = dayOfWeek,
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentHeight()
                            .testTag(stringResource(id = R.string.today_calendar_widget_day_of_week_tag)),
                        fontSize = dimensionResource(id = R.dimen.today_calendar_widget_day_of_week_text_size).value.sp,
                        color = colorResource(id = R.color.today_calendar_widget_today_color)
                    )
                    // Keeps the scaled day-of-month text in its own row under the day of week.
                    // Because the scale does not change layout size, the widened glyphs can
                    // overlap nearby space instead of pushing the column wider.
                    Row(
                        modifier = Modifier
                            .wrapContentHeight()
                    )
                    {
                        //Widget day of month
                        Text(
                            text = dayOfMonth,
                            fontSize = dimensionResource(id = R.dimen.today_calendar_widget_day_of_month_text_size).value.sp,
                            fontWeight = FontWeight.Medium,
                            color = colorResource(id = R.color.primary_active),
                            modifier = Modifier
                                .scale(TODAY_CALENDAR_DAY_OF_MONTH_SCALE_X, TODAY_CALENDAR_DAY_OF_MONTH_SCALE_Y) // This will make it wider
                                .testTag(stringResource(id = R.string.today_calendar_widget_day_of_month_tag))
                        )

                    }
                }
                // Start padding is applied after the weight, so it is taken out of this column's
                // share of the width rather than added to it.
                Column(
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .weight(1.toFloat())
                        .padding(start = dimensionResource(id = R.dimen.today_calendar_widget_padding))
                        .testTag(stringResource(id = R.string.today_calendar_widget_date_column_tag)),
                    horizontalAlignment = Alignment.CenterHorizontally
                )
                {
                    // With no events, a single message takes the place of the list, so the card
                    // never shows an empty box.
                    if(eventList.isEmpty()){
                        // Reuses the title text size and colour, so the empty message matches the
                        // widget heading.
                        Text(
                            text = stringResource(id = CommonR.string.today_calendar_widget_empty_msg),
                            modifier = Modifier
                                .wrapContentHeight()
                                .fillMaxWidth()
                                .padding(
                                    start = dimensionResource(id = R.dimen.today_calendar_widget_padding),
                                    top = dimensionResource(id = R.dimen.today_calendar_widget_padding)
                                )
                                .testTag(stringResource(id = R.string.today_calendar_widget_empty_msg_tag)),
                            fontSize = dimensionResource(id = R.dimen.today_calendar_widget_title_text_size).value.sp,
                            color = colorResource(id = R.color.today_calendar_widget_today_color)
                        )
                    } else {
                        // Draws the events in list order with no keys, so a repeated event appears
                        // twice. The spacer also follows the last item, which adds to the box's
                        // bottom padding.
                        for(event in eventList){
                            // Brings title and subtitle into scope so the call below can read them
                            // directly from the event.
                            with(event){
                                // Every row receives the same callback and no event is passed to
                                // it, so the caller cannot tell from the callback which row was
                                // tapped.
                                TodayCalendarEventComposable(title = title, subtitle = subtitle, onEventClick = { onEventClick() })
                                // Sets the vertical gap after each event card using the
                                // today_calendar_widget_space_between_width dimension.
                                Spacer(modifier = Modifier
                                    .height(dimensionResource(id = R.dimen.today_calendar_widget_space_between_width)))
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Renders one event card from TEST_TODAY_CALENDAR_EVENT_1 with a callback that does nothing.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
private fun TodayCalendarEventComposablePreview() {
    // Passes the sample event's fields one by one, because the card takes strings rather than a
    // TodayCalendarEvent.
    TodayCalendarEventComposable(
        title = TEST_TODAY_CALENDAR_EVENT_1.title,
        subtitle = TEST_TODAY_CALENDAR_EVENT_1.subtitle,
        onEventClick = {})
}

/**
 * Draws one white rounded card holding a single-line title and a single-line subtitle. Both are
 * cut off with an ellipsis when too long, so every card has the same height however long its text
 * is.
 */
@Composable
internal fun TodayCalendarEventComposable(title: String, subtitle: String, onEventClick: () -> Unit) {
    // Wraps the card in a MaterialTheme with default values, so anything inside that reads the
    // theme gets those defaults rather than the screen's theme.
    MaterialTheme {
        // The background comes before clickable and the column fills the width, so the whole card
        // width, not just its text, is the tap target.
        Column (
            modifier = Modifier
                .background(
                    color = colorResource(id = R.color.white),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.today_calendar_event_radius))
                )
                .clickable { onEventClick() }
                .fillMaxWidth()
                .wrapContentHeight()
                .testTag(stringResource(id = R.string.today_calendar_event_root_tag))
        ) {
            // Padding comes after the background here, so the text sits inside the white rounded
            // area instead of at its edge.
            Column(
                modifier = Modifier
                    .background(
                        color = colorResource(id = R.color.white),
                        shape = RoundedCornerShape(dimensionResource(id = R.dimen.today_calendar_event_radius))
                    )
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .padding(dimensionResource(id = R.dimen.today_calendar_event_padding))
                    .testTag(stringResource(id = R.string.today_calendar_event_tag))
            ) {
                // Title item
                Text(
                    text = title,
                    fontSize = dimensionResource(id = R.dimen.today_calendar_event_title_text_size).value.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = colorResource(id = R.color.today_calendar_event_text_color),
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .testTag(stringResource(id = R.string.today_calendar_event_title_tag)),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // Row of subtitle item
                Row(
                    modifier = Modifier
                        .wrapContentHeight()
                        .wrapContentWidth()
                        .wrapContentHeight()
                ) {
                    // Subtitle item
                    Text(
                        text = subtitle,
                        fontSize = dimensionResource(id = R.dimen.today_calendar_event_subtitle_text_size).value.sp,
                        color = colorResource(id = R.color.today_calendar_event_text_color),
                        modifier = Modifier
                            .testTag(stringResource(id = R.string.today_calendar_event_subtitle_tag))
                            .wrapContentWidth()
                            .wrapContentHeight(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}

/**
 * Sample data for previews. The subtitle is free text that the card shows exactly as given, with
 * no time parsing.
 */
val TEST_TODAY_CALENDAR_EVENT_1 = TodayCalendarEvent(
    title = "Team briefing",
    subtitle = "11:30 - 12:30 (60 mins)"
)

/**
 * A second sample with a short subtitle, showing a card whose text does not need the ellipsis.
 */
val TEST_TODAY_CALENDAR_EVENT_2 = TodayCalendarEvent(
    title = "Team health",
    subtitle = "All Day"
)

/**
 * Repeats EVENT_1, so the preview shows a duplicate drawn twice and a list longer than two
 * entries.
 */
val TEST_EVENT_LIST: List<TodayCalendarEvent> = listOf(
    TEST_TODAY_CALENDAR_EVENT_1,
    TEST_TODAY_CALENDAR_EVENT_2,
    TEST_TODAY_CALENDAR_EVENT_1,
)
