/*
 * Renders a feet-and-inches picker for a FeetInchesState, optionally preceded by a delete button,
 * with the ranges and unit label taken from state.displayInfo. The value is sent only when the
 * picker's save action fires. It goes out as a new FeetInches pair through
 * sectionData.onValueChange under state.tag, with false as the third argument where the other
 * inputs pass true. The picker's dismiss callback is wired to onFocus. A read-only preview shows a
 * sample height.
 */
package com.talsatec.feature.forms.ui.compose.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.talsatec.feature.forms.ui.model.section.BaseState
import com.talsatec.feature.forms.ui.model.section.SectionData
import com.talsatec.feature.forms.ui.model.section.states.FeetInchesState
import com.talsatec.views.templateui.compose.DeleteButtonComposable
import com.talsatec.views.templateui.compose.FeetInchesComposable

@Composable
fun FeetInchesStateComponent(
    sectionData: SectionData,
    state: FeetInchesState,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    onFocus: () -> Unit = {},
    showLabel: Boolean = true,
    isDeletable: Boolean = false,
    onDeleteClicked: () -> Unit = {}
) {
    if (isDeletable) DeleteButtonComposable(onDeleteClicked)
    // The required marker below shows only when validation is INVALID and the state is not
    // optional. An optional state marked INVALID therefore shows no marker.
    val isOptional = state.isOptional
    // feet and inches stay null when state.value is null, so the picker gets no default number.
    FeetInchesComposable(
        title = if (showLabel) state.title.orEmpty() else "",
        feet = state.value?.feet,
        minFeet = state.displayInfo.minFeet,
        maxFeet = state.displayInfo.maxFeet,
        inches = state.value?.inches,
        minInches = state.displayInfo.minInches,
        maxInches = state.displayInfo.maxInches,
        unit = state.displayInfo.unit,
        isRequired = state.validation == BaseState.Validation.INVALID && !isOptional,
        isEnabled = enabled,
        isReadOnly = readOnly,
        onDismiss = onFocus,
        onSaveClick = { feet, inches ->
            sectionData.onValueChange(
                state.tag,
                FeetInchesState.FeetInches(
                    feet = feet,
                    inches = inches
                ),
                false
            )
        }
    )
}

/**
 * The sample allows 4 to 10 feet and pins inches to 0, and it starts at 4 ft 0 in, which is the
 * lower bound.
 */
@Preview
@Composable
private fun PreviewFeetInchesStateComponent() {
    FeetInchesStateComponent(
        sectionData = SectionData.test(),
        readOnly = true,
        state = FeetInchesState(
            id = 1L,
            tag = "feet_inches_state_tag",
            displayInfo = FeetInchesState.DisplayInfo(
                unit = "ft inches",
                minFeet = 4,
                maxFeet = 10,
                minInches = 0,
                maxInches = 0
            ),
            isOptional = true,
            value = FeetInchesState.FeetInches(
                feet = 4,
                inches = 0
            ),
            title = "Height",
            isCounted = true
        )
    )
}
