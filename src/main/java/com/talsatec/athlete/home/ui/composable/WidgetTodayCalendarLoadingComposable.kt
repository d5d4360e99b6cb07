/*
 * Draws a shimmering skeleton of a today-calendar widget to show while its real content loads.
 * WidgetTodayCalendarLoadingComposable lays out a title placeholder, then a rounded neutral box
 * holding one row: a narrow column with a date circle and a wide column with a small header block
 * followed by three event rows. Each event row comes from TodayCalendarEventLoadingComposable, so
 * all three share one size and one test tag. All sizes come from dimension resources, and the two
 * previews render each piece in light and dark themes.
 */
package com.talsatec.athlete.home.ui.composable

import androidx.compose.foundation.background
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.talsatec.athlete.home.R
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.views.common.R as KitmanCoreAppearanceR
import com.valentinilk.shimmer.shimmer

@Composable
fun WidgetTodayCalendarLoadingComposable() {
    // The shimmer modifier sits on the outermost column, so every placeholder nested inside it is
    // covered by that one shimmer.
    Column(
        modifier =
            Modifier
                .padding(dimensionResource(R.dimen.today_calendar_widget_padding))
                .fillMaxWidth()
                .wrapContentHeight()
                .shimmer(),
    ) {
        PlaceholderText(
            width = dimensionResource(R.dimen.today_calendar_widget_title_width),
            false,
        )
        Spacer(
            modifier = Modifier.height(dimensionResource(R.dimen.today_calendar_widget_title_bottom_spacer)),
        )
        // Background is applied before padding, so the rounded neutral fill spans the padded area.
        // The bottom padding uses a different dimension from the other three sides.
        Box(
            modifier =
                Modifier
                    .background(
                        colorResource(KitmanCoreAppearanceR.color.neutral_200),
                        shape = RoundedCornerShape(dimensionResource(R.dimen.today_calendar_widget_radius)),
                    ).padding(
                        start = dimensionResource(R.dimen.today_calendar_widget_padding),
                        top = dimensionResource(R.dimen.today_calendar_widget_padding),
                        end = dimensionResource(R.dimen.today_calendar_widget_padding),
                        bottom = dimensionResource(R.dimen.today_calendar_event_box_bottom_padding),
                    ).fillMaxWidth()
                    .wrapContentHeight(),
            contentAlignment = Alignment.TopStart,
        ) {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
            ) {
                // With weights 0.2 and 1, the circle column gets 0.2/1.2, about 17% of the row
                // width, and the event column gets about 83%. The test tag lets UI tests locate
                // the date-circle column.
                Column(
                    modifier =
                        Modifier
                            .wrapContentWidth()
                            .wrapContentHeight()
                            .weight(0.2f)
                            .testTag(stringResource(R.string.today_calendar_widget_circle_test_tag)),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    PlaceholderCircle(
                        true,
                        size = dimensionResource(R.dimen.today_calendar_widget_date_circle_radius),
                    )
                }
                Column(
                    modifier =
                        Modifier
                            .wrapContentWidth()
                            .wrapContentHeight()
                            .weight(1f)
                            .padding(start = dimensionResource(R.dimen.today_calendar_widget_padding)),
                ) {
                    // Header placeholder above the event rows, sized by the small height and width
                    // dimensions.
                    PlaceholderBlock(
                        height = dimensionResource(R.dimen.today_calendar_event_placeholder_small_height),
                        width = dimensionResource(R.dimen.today_calendar_event_placeholder_small_width),
                        true,
                        verticalBottomPadding = R.dimen.today_calendar_event_box_bottom_padding,
                    )
                    // Three identical event rows, each preceded by the same gap. The last spacer
                    // below uses the widget padding height, so the gap under the final row comes
                    // from a different dimension than the gaps between rows.
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.today_calendar_widget_space_between_width)))
                    TodayCalendarEventLoadingComposable()
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.today_calendar_widget_space_between_width)))
                    TodayCalendarEventLoadingComposable()
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.today_calendar_widget_space_between_width)))
                    TodayCalendarEventLoadingComposable()
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.today_calendar_widget_padding)))
                }
            }
        }
    }
}

@Composable
fun TodayCalendarEventLoadingComposable() {
    // Every event row carries the same test tag, so a test sees three nodes with this tag inside
    // the widget skeleton.
    Column(
        modifier = Modifier.testTag(stringResource(R.string.today_calendar_event_test_tag)),
    ) {
        // Only a height is given, so the block's width is whatever PlaceholderBlock uses when no
        // width is passed.
        PlaceholderBlock(
            height = dimensionResource(R.dimen.today_calendar_event_height),
            whiteBackground = true,
            verticalBottomPadding = R.dimen.today_calendar_event_box_bottom_padding,
        )
    }
}

/**
 * PreviewLightDark renders this preview once with a light theme and once with a dark theme in the
 * IDE.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@PreviewLightDark
private fun WidgetTodayCalendarLoadingComposablePreview() {
    WidgetTodayCalendarLoadingComposable()
}

/**
 * Renders a single event row on its own, outside the shimmer and the neutral box of the full
 * widget.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@PreviewLightDark
private fun TodayCalendarEventLoadingComposablePreview() {
    TodayCalendarEventLoadingComposable()
}
