/*
 * Shows one date field of a form section from its SingleDateTimeState, with a delete button placed
 * before it when isDeletable is set. When the user picks a date, the time in milliseconds goes to
 * the section's onDatePickerBtnPressed handler along with the field's tag. The value that handler
 * hands back through its callback is then sent to onValueChange for the same tag.
 */
package com.talsatec.feature.forms.ui.compose.section

import androidx.compose.runtime.Composable
import com.talsatec.feature.forms.ui.model.section.BaseState
import com.talsatec.feature.forms.ui.model.section.SectionData
import com.talsatec.feature.forms.ui.model.section.states.SingleDateTimeState
import com.talsatec.views.templateui.compose.DeleteButtonComposable
import com.talsatec.views.templateui.compose.SingleDatePickerComposable

@Composable
fun SingleDatePickerComponent(
    sectionData: SectionData,
    singleDateTimeState: SingleDateTimeState,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    onClick: () -> Unit = {},
    showLabel: Boolean = true,
    isDeletable: Boolean = false,
    onDeleteClicked: () -> Unit = {},
) {
    if (isDeletable) DeleteButtonComposable(onDeleteClicked)
    SingleDatePickerComposable(
        title = if (showLabel) singleDateTimeState.title.orEmpty() else "",
        date = singleDateTimeState.value,
        datePattern = singleDateTimeState.displayInfo.dateFormat,
        enabled = enabled,
        readOnly = readOnly,
        error = singleDateTimeState.validation == BaseState.Validation.INVALID,
        required = !singleDateTimeState.isOptional,
        onInfoClick = onClick,
        onClick = { timeInMillis ->
            sectionData.onDatePickerBtnPressed.invoke(singleDateTimeState.tag, timeInMillis) {
                // This path always passes true as the third argument, the same as the text inputs
                // in this package.
                sectionData.onValueChange.invoke(singleDateTimeState.tag, it, true)
            }
        }
    )
}
