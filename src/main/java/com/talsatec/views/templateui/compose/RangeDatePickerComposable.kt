/*
 * Renders a date-range input as a label, a row with a start date field, a "to" text and an end
 * date field, and at most one warning underneath. The row's measured size is kept in remembered
 * state and handed to the label, so the label recomposes once the row has been laid out. Error
 * flags only come in from the caller. `invalidDates` marks both fields and takes precedence over
 * the required-field warning. Three previews show the normal, required-error and invalid-range
 * states in light and dark mode.
 */
package com.talsatec.views.templateui.compose

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import com.talsatec.views.common.R
import com.talsatec.views.templateui.model.DatePattern
import java.util.Calendar

/**
 * Holds no date state of its own. The callbacks go to the date fields unchanged, so the caller
 * must pass new fromDate/toDate values for a choice to appear.
 */
@Composable
fun RangeDatePickerComposable(
    fromDate: Long?,
    toDate: Long?,
    pattern: String? = DatePattern.MonthYear.pattern,
    fromError: Boolean = false,
    toError: Boolean = false,
    invalidDates: Boolean = false,
    isRequired: Boolean = false,
    isEnabled: Boolean = true,
    isReadOnly: Boolean = false,
    onLabelClick: () -> Unit = {},
    onClickFromDate: (Long?) -> Unit,
    onClickToDate: (Long?) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Size of the date row, shared with the label so both line up
        var labelSize by remember { mutableStateOf(IntSize.Zero) }

        // On the first composition `labelSize` is still IntSize.Zero. The label receives the real
        // row size only after the row reports it, which costs one extra recomposition.
        ComponentLabelSizeable(
            label = stringResource(R.string.label_from),
            enabled = isEnabled,
            readOnly = isReadOnly,
            required = isRequired,
            onLabelClick = onLabelClick,
            size = labelSize
        )

        Row(
            modifier = Modifier.onSizeChanged {
                // Runs after layout each time the row's size changes. Writing the state here is
                // what triggers the label to recompose with the new size.
                labelSize = it
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A field shows an error when its own flag or `invalidDates` is set. For example,
            // fromError=false with invalidDates=true still marks this field.
            CalendarDateComposable(
                date = fromDate,
                datePattern = pattern,
                width = dimensionResource(com.talsatec.views.templateui.R.dimen.date_picker_small),
                withError = fromError || invalidDates,
                testTag = CalendarDateTestTag.FromDateClick.tag,
                onClick = onClickFromDate
            )
            // The row aligns children to Top, but this text is moved to the row's bottom edge so
            // it sits low between the two fields.
            Text(
                stringResource(id = R.string.label_to),
                modifier = Modifier
                    .testTag(RangeDatePickerTestTag.ToLabel.tag)
                    .padding(
                        horizontal = dimensionResource(
                            com.talsatec.views.templateui.R.dimen.range_date_picker_to_label_horizontal_padding
                        )
                    )
                    .align(Alignment.Bottom)
            )
            CalendarDateComposable(
                date = toDate,
                datePattern = pattern,
                width = dimensionResource(com.talsatec.views.templateui.R.dimen.date_picker_small),
                withError = toError || invalidDates,
                testTag = CalendarDateTestTag.ToDateClick.tag,
                onClick = onClickToDate
            )
        }
        // `invalidDates` is checked first, so with invalidDates=true and fromError=true only the
        // start-later-than-end warning appears. No more than one warning is ever shown.
        if (invalidDates) {
            BasicWarning(
                labelText = stringResource(R.string.label_start_date_later_than_end_date)
            )
        } else if (fromError || toError) {
            BasicWarning(
                labelText = stringResource(R.string.this_field_is_required)
            )
        }
    }
}

/**
 * Each preview is rendered twice: once in light mode and once in night mode through uiMode.
 */
@Preview(
    showBackground = true,
    name = PreviewConstants.LightMode,
)
@Preview(
    showBackground = true,
    name = PreviewConstants.DarkMode,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
@Composable
private fun PreviewRangeDatePickerComponentWithoutError() {
    // Calendar months are zero-based, so 0 is January and 1 is February. set keeps the current
    // time of day from getInstance, so the millis differ between renders.
    val calendarFrom = Calendar.getInstance().apply {
        set(2022, 0, 21)
    }.timeInMillis
    val calendarTo = Calendar.getInstance().apply {
        set(2022, 1, 21)
    }.timeInMillis

    RangeDatePickerComposable(
        fromDate = calendarFrom,
        toDate = calendarTo,
        fromError = false,
        toError = false,
        invalidDates = false,
        isRequired = true,
        isReadOnly = false,
        onClickFromDate = { },
        onClickToDate = { }
    )
}

@Preview(
    showBackground = true,
    name = PreviewConstants.LightMode,
)
@Preview(
    showBackground = true,
    name = PreviewConstants.DarkMode,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
@Composable
private fun PreviewRangeDatePickerComponentWithRequiredError() {
    // Only fromError is set, so only the start field is marked and the required-field warning is
    // shown.
    RangeDatePickerComposable(
        fromDate = 0L,
        toDate = 0L,
        fromError = true,
        toError = false,
        invalidDates = false,
        isRequired = false,
        isReadOnly = false,
        onClickFromDate = { },
        onClickToDate = { }
    )
}

@Preview(
    showBackground = true,
    name = PreviewConstants.LightMode,
)
@Preview(
    showBackground = true,
    name = PreviewConstants.DarkMode,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
@Composable
private fun PreviewRangeDatePickerComponentWithInvalidDatesError() {
    // The invalid-range warning is driven purely by the flag. This composable never compares the
    // two dates, so equal values still show it.
    RangeDatePickerComposable(
        fromDate = 0L,
        toDate = 0L,
        fromError = false,
        toError = false,
        invalidDates = true,
        isRequired = false,
        isReadOnly = false,
        onClickFromDate = { },
        onClickToDate = { }
    )
}
