/*
 * Renders a blood pressure field from a BloodPressureState and writes each edit back through
 * SectionData.onValueChange under the state's tag. Each of the two numeric inputs rebuilds the
 * whole Data value and keeps the other reading, so a systolic/diastolic pair is sent on every
 * change.
 */
package com.talsatec.feature.forms.ui.compose.section

import androidx.compose.runtime.Composable
import com.talsatec.feature.forms.ui.model.section.BaseState
import com.talsatec.feature.forms.ui.model.section.SectionData
import com.talsatec.feature.forms.ui.model.section.states.BloodPressureState
import com.talsatec.views.templateui.compose.DeleteButtonComposable
import timber.log.Timber

@Composable
fun BloodPressureStateComponent(
    sectionData: SectionData,
    state: BloodPressureState,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    onClick: () -> Unit = {},
    showLabel: Boolean = true,
    isDeletable: Boolean = false,
    onDeleteClicked: () -> Unit = {}
) {
    if (isDeletable) DeleteButtonComposable(onDeleteClicked)
    // The title is blanked when showLabel is false, and the error flag is raised only for INVALID
    // validation.
    BloodPressureComponent(
        title = if (showLabel) state.title ?: "" else "",
        isError = state.validation == BaseState.Validation.INVALID,
        isOptional = state.isOptional,
        systolic = state.value?.systolic?.toString(),
        diastolic = state.value?.diastolic?.toString(),
        isEnabled = enabled,
        readOnly = readOnly,
        onClick = onClick,
        onSystolicValueChange = {
            try {
                // Text that does not parse becomes null through toIntOrNull, so "12a" clears
                // systolic. When there is no value yet, a new Data holding only systolic is sent.
                sectionData.onValueChange(
                    state.tag,
                    state.value?.copy(systolic = it?.toIntOrNull()) ?: BloodPressureState.Data(systolic = it?.toIntOrNull()),
                    true
                )
            } catch (e: NumberFormatException) {
                Timber.e(e, "Error when updating onValueChange")
            }
        },
        onDiastolicValueChange = {
            try {
                // Mirrors the systolic handler: systolic is carried over from the existing value
                // and only diastolic is replaced.
                sectionData.onValueChange(
                    state.tag,
                    state.value?.copy(diastolic = it?.toIntOrNull()) ?: BloodPressureState.Data(diastolic = it?.toIntOrNull()),
                    true
                )
            } catch (e: NumberFormatException) {
                Timber.e(e, "Error when updating onValueChange")
            }
        },
    )
}
