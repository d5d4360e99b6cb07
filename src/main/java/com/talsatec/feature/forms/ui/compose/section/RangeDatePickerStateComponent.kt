/*
 * Shows a from/to date range picker for one form section, with an optional delete button above it.
 * It checks the state's validators by kind to find start, end and ordering errors. It then passes
 * the current millisecond values, date format and flags to RangeDatePickerComposable. Picking
 * either end sends the tapped value to sectionData.onDatePickerBtnPressed, whose callback writes a
 * new RangeDate back through onValueChange and keeps the other end.
 */
package com.talsatec.feature.forms.ui.compose.section

import androidx.compose.runtime.Composable
import com.talsatec.feature.forms.ui.model.section.BaseState
import com.talsatec.feature.forms.ui.model.section.SectionData
import com.talsatec.feature.forms.ui.model.section.states.RangeDateTimeState
import com.talsatec.views.templateui.compose.DeleteButtonComposable
import com.talsatec.views.templateui.compose.RangeDatePickerComposable

@Composable
fun RangeDatePickerComponent(
    sectionData: SectionData,
    rangeDateTimeState: RangeDateTimeState,
    enabled: Boolean = true,
    showDelete: Boolean,
    onDeleteClicked: () -> Unit
) {
    // The delete button is emitted before the picker, and only when showDelete is true.
    if (showDelete) DeleteButtonComposable(onDeleteClicked)
    // Each part is in error when one of its own validators fails
    val hasErrorInFrom = rangeDateTimeState.validators
        .filterIsInstance<RangeDateTimeState.DateFromRequired>()
        .any { !it.isValid(rangeDateTimeState.displayInfo, rangeDateTimeState.value) }
    val hasErrorInTo = rangeDateTimeState.validators
        .filterIsInstance<RangeDateTimeState.DateToRequired>()
        .any { !it.isValid(rangeDateTimeState.displayInfo, rangeDateTimeState.value) }
    val hasErrorInRange = rangeDateTimeState.validators
        .filterIsInstance<RangeDateTimeState.StartDateLaterThanEnd>()
        .any { !it.isValid(rangeDateTimeState.displayInfo, rangeDateTimeState.value) }

    // From and to errors appear only when validation is INVALID, so a failing required check stays
    // hidden under any other validation value. The ordering flag invalidDates is passed through
    // unconditionally.
    RangeDatePickerComposable(
        fromDate = rangeDateTimeState.value?.dateFromInMilliSeconds,
        toDate = rangeDateTimeState.value?.dateToInMilliSeconds,
        pattern = rangeDateTimeState.displayInfo.dateFormat,
        fromError = hasErrorInFrom && rangeDateTimeState.validation == BaseState.Validation.INVALID,
        toError = hasErrorInTo && rangeDateTimeState.validation == BaseState.Validation.INVALID,
        invalidDates = hasErrorInRange,
        isRequired = !rangeDateTimeState.isOptional,
        isEnabled = enabled,
        onClickFromDate = { fromInMilliseconds ->
            sectionData.onDatePickerBtnPressed.invoke(rangeDateTimeState.tag, fromInMilliseconds) {
                // The new range keeps the stored end date. When value is null, the end date is
                // also null, so the range holds only the picked start.
                sectionData.onValueChange(
                    rangeDateTimeState.tag,
                    RangeDateTimeState.RangeDate(
                        dateFromInMilliSeconds = it,
                        dateToInMilliSeconds = rangeDateTimeState.value?.dateToInMilliSeconds,
                    ),
                    true
                )
            }
        },
        onClickToDate = { toInMilliseconds ->
            sectionData.onDatePickerBtnPressed.invoke(rangeDateTimeState.tag, toInMilliseconds) {
                // This mirrors the start-date callback: it keeps the stored start, or null when
                // value is null, and replaces only the end date.
                sectionData.onValueChange(
                    rangeDateTimeState.tag,
                    RangeDateTimeState.RangeDate(
                        dateFromInMilliSeconds = rangeDateTimeState.value?.dateFromInMilliSeconds,
                        dateToInMilliSeconds = it,
                    ),
                    true
                )
            }
        }
    )
}
