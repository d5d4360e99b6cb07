package com.talsatec.views.templateui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize

import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.model.DatePattern

import java.util.Calendar
import com.talsatec.views.templateui.utils.DevicePreviews as AndroidPreview

/**
 *
 * @param title :title:  field title
 * @param date :date:  date to display
 * @param datePattern :datePattern: Desired format.
 * Default DatePattern.MonthDayYear.getPattern
 * @param enabled :enabled: True for field state entered or needs interaction, false if not
 * @param required :required: True for field state if required to fill out, false if optional
 * @param error :error: True for field state if the user made invalid selection or there has been an error
 * @param readOnly :readOnly: True for field state if user cannot change the value
 * @param onInfoClick :onInfoClick: Callback passed on to the field label, default does nothing
 * @param onClick :onClick: Called with a selected date
 */
@Composable
fun SingleDatePickerComposable(
    title: String,
    date: Long?,
    datePattern: String? = DatePattern.MonthDayYear.pattern,
    enabled: Boolean = true,
    required: Boolean = false,
    error: Boolean = false,
    readOnly: Boolean = false,
    onInfoClick: () -> Unit = {},
    onClick: (Long?) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Starts at IntSize.Zero and holds whatever size the date field last reported; the label
        // reads it, so the label is drawn once before any measurement arrives and again after each
        // one.
        val labelSize = remember { mutableStateOf(IntSize.Zero) }
        // The label is given the date field's measured size rather than sizing itself, which is
        // why the state is hoisted into this Column.
        ComponentLabelSizeable(
            title, enabled, required = required, isReadOnly = readOnly,
            onInfoClick = onInfoClick, measuredSizeOrNull = labelSize.value
        )
        // The field width is fixed by a dimension resource here, not by the caller.
        val width = dimensionResource(R.dimen.date_picker_large)
        // A null date is passed straight through, and onClick may be given a null selection.
        CalendarDateComposable(
            date = date,
            datePattern = datePattern,
            width = width,
            withError = error,
            onSizeChanged = { size -> labelSize.value = size },
            onClick = { if (enabled && !readOnly) onClick(it) }
        )

        // Whenever error is true, the warning always shows the required-field message, whatever
        // the error actually was.
        if (error) {
            BasicWarning(
                labelText = stringResource(com.talsatec.views.common.R.string.this_field_is_required)
            )
        }
    }
}

@AndroidPreview
@Composable
private fun PreviewSingleDatePickerComposableWithError() {
    val date = Calendar.getInstance().timeInMillis
    SingleDatePickerComposable(
        title = "Date of injury",
        date = date,
        error = true,
        onClick = {}
    )
}

@AndroidPreview
@Composable
private fun PreviewSingleDatePickerComposableWithCustomDatePattern() {
    val date = Calendar.getInstance().timeInMillis
    SingleDatePickerComposable(
        title = "Date of injury",
        date = date,
        datePattern = "yyyy",
        readOnly = true,
        onClick = {}
    )
}
