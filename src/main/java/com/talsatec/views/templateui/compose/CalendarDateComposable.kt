/*
 * Draws a tappable date field: a rounded box that shows a date formatted with a given pattern,
 * next to a calendar icon, with an optional red border for an error state. The caller owns the
 * date and the error flag. The composable keeps no state of its own and reports taps and size
 * changes back through callbacks. Test tags on the box, row, text and icon let UI tests find each
 * part and tell the error state from the normal one. Three previews render the field with two
 * patterns and with the error border.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CalendarMonth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import com.talsatec.views.common.extension.formatDate
import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.model.DatePattern
import java.util.Calendar
import com.talsatec.views.templateui.utils.DevicePreviews as DefaultPreview

@Composable
fun CalendarDateComposable(
    date: Long?,
    datePattern: String?,
    width: Dp,
    withError: Boolean,
    testTag: String = CalendarDateTestTag.SingleDateClick.tag,
    onSizeChanged: (IntSize) -> Unit = {},
    onClick: (Long?) -> Unit
) {
    Box(
        modifier = Modifier
            .testTag(testTag)
            .clickable {
                // The tap hands back the same date value the field shows, which may be null when
                // no date is set.
                onClick.invoke(date)
            }
            .width(width)
            .background(colorResource(R.color.neutral_200), shape = MaterialTheme.shapes.medium)
            .onSizeChanged(onSizeChanged)
    ) {
        // Only the inner row carries the error border, so the border is drawn inside the outer
        // box's background. Its test tag switches with withError so tests can check which state
        // was rendered.
        Row(
            modifier =
            if (withError)
                Modifier
                    .testTag(CalendarDateTestTag.WithBorderError.tag)
                    .border(
                        dimensionResource(R.dimen.calendar_date_border_error_width),
                        colorResource(R.color.red_100),
                        shape = MaterialTheme.shapes.small
                    )
            else
                Modifier.testTag(CalendarDateTestTag.WithoutBorderError.tag),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val titlePadding = dimensionResource(R.dimen.calendar_date_title_padding)
            // Falls back to an empty title when either the pattern or the date is null. formatDate
            // is only called when both are present.
            val dateFormat = datePattern?.let { date?.formatDate(it) } ?: ""
            // weight(1f) lets the title take all the width left after the spacer and icon, which
            // keeps the icon at the end. The title has no end padding because the spacer separates
            // it from the icon.
            Text(
                text = dateFormat,
                modifier = Modifier
                    .testTag(CalendarDateTestTag.Title.tag)
                    .padding(start = titlePadding, top = titlePadding, bottom = titlePadding)
                    .weight(1f),
                style = MaterialTheme.typography.body1
            )
            Spacer(Modifier.width(dimensionResource(R.dimen.calendar_date_space_between_text_and_icon)))
            Image(
                imageVector = Icons.Rounded.CalendarMonth,
                contentDescription = stringResource(com.talsatec.views.common.R.string.label_select_date),
                modifier = Modifier
                    .testTag(CalendarDateTestTag.CalendarIcon.tag)
                    .padding(end = dimensionResource(R.dimen.calendar_date_icon_end_padding)),
                colorFilter = ColorFilter.tint(colorResource(R.color.grey_200))
            )
        }
    }
}

@DefaultPreview
@Composable
private fun PreviewCalendarDateComponentMonthYearFormat() {
    // Only year, month and day are set, so the time of day stays at the moment the preview runs
    // and the millis differ between renders.
    val date = Calendar.getInstance().also {
        it.set(2022, Calendar.JANUARY, 21)
    }.timeInMillis
    val datePattern = DatePattern.MonthYear.pattern
    CalendarDateComposable(
        date = date,
        datePattern = datePattern,
        width = dimensionResource(R.dimen.date_picker_large),
        withError = false,
        onSizeChanged = {},
        onClick = {}
    )
}

@DefaultPreview
@Composable
private fun PreviewCalendarDateComponentMonthDayYearFormat() {
    val date = Calendar.getInstance().also {
        it.set(2022, Calendar.JANUARY, 21)
    }.timeInMillis
    val datePattern = DatePattern.MonthDayYear.pattern
    CalendarDateComposable(
        date = date,
        datePattern = datePattern,
        width = dimensionResource(R.dimen.date_picker_large),
        withError = false,
        onSizeChanged = {},
        onClick = {}
    )
}

/**
 * Uses the same date and pattern as the month-day-year preview, but with withError set so the red
 * border shows.
 */
@DefaultPreview
@Composable
private fun PreviewCalendarDateComponentWithError() {
    val date = Calendar.getInstance().also {
        it.set(2022, Calendar.JANUARY, 21)
    }.timeInMillis
    val datePattern = DatePattern.MonthDayYear.pattern
    CalendarDateComposable(
        date = date,
        datePattern = datePattern,
        width = dimensionResource(R.dimen.date_picker_large),
        withError = true,
        onSizeChanged = {},
        onClick = {}
    )
}
