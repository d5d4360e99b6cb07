/*
 * Builds labelled checkbox rows from one shared private layout, CheckboxComposable, which puts a
 * control slot and a label in a clickable column and adds a required-field warning.
 * TriStateCheckboxComposable keeps its own remembered state and reports each new state, while
 * SimpleCheckboxComposable holds no state and only reports the value the caller should store. Both
 * the inner checkbox and the whole row fire the same change, so tapping the label or the box has
 * one effect. Required fields colour the box red in both its checked and unchecked look.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.material.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.sp

import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.extension.toggle

// region previews

@Preview
@Composable
private fun PreviewTriStateCheckboxComposable() {
    TriStateCheckboxComposable(
        label = "Tri-State Checkbox",
        onCheckBoxStateChange = {}
    )
}

@Preview
@Composable
private fun PreviewSimpleCheckboxComposable() {
    // The long label shows how the weighted Text wraps beside the box, with the box at the top by
    // default.
    SimpleCheckboxComposable(
        label = "By checking this Box, I affirm that I have asked the Player if there were any other issues, injuries, or conditions which had previously affected the players ability to practice or play football and the player either denied or provided additional information.",
        onSizeChanged = {},
        onCheckBoxStateChange = {}
    )
}
// endregion

@Composable
fun TriStateCheckboxComposable(label: String, state: ToggleableState = ToggleableState.Indeterminate, isRequired: Boolean = false, enabled: Boolean = true, onCheckBoxStateChange: (ToggleableState) -> Unit) {
    // The state is stored as an ordinal into this array, so values()[ordinal] gives back the same
    // ToggleableState.
    val states = ToggleableState.values()
    // The state argument is read only on first composition, and from then on this remembered index
    // owns the shown state.
    val stateIndex = remember { mutableStateOf(state.ordinal) }
    // The same colour is passed as both checked and unchecked colour below, so the state shows
    // only through the box mark.
    val checkedColor = if (isRequired) Color.Red else colorResource(R.color.grey_200)
    // The box's own onClick and the row's onClick run the same steps: compute the next state with
    // toggle, store its ordinal, then report it.
    CheckboxComposable(
        label = label,
        enabled = enabled,
        content = {
            TriStateCheckbox(
                modifier = Modifier.testTag(stringResource(R.string.tri_state_checkbox_component_test_tag)),
                state = states[stateIndex.value],
                enabled = enabled,
                colors = CheckboxDefaults.colors(
                    checkedColor = checkedColor,
                    uncheckedColor = checkedColor
                ),
                onClick = {
                    val newStateIndex = states[stateIndex.value].toggle()
                    stateIndex.value = newStateIndex.ordinal
                    onCheckBoxStateChange(states[stateIndex.value])
                }
            )
        },
        isRequired = isRequired,
        verticalAlignment = Alignment.CenterVertically,
        onClick = {
            val newStateIndex = states[stateIndex.value].toggle()
            stateIndex.value = newStateIndex.ordinal
            onCheckBoxStateChange(states[stateIndex.value])
        }
    )
}

/**
 * The caller owns the checked value and must feed back what the callback reports, or the box will
 * not change.
 */
@Composable
fun SimpleCheckboxComposable(label: String, isChecked: Boolean = false, isRequired: Boolean = false, enabled: Boolean = true, verticalAlignment: Alignment.Vertical = Alignment.Top, onSizeChanged: (IntSize) -> Unit = {}, onCheckBoxStateChange: (Boolean) -> Unit) {
    val checkedColor = if (isRequired) Color.Red else colorResource(R.color.grey_200)
    // Clicking the row sends !isChecked, so with isChecked false the callback gets true, matching
    // what the Checkbox itself reports.
    CheckboxComposable(
        label = label,
        enabled = enabled,
        content = {
            Checkbox(
                modifier = Modifier
                    .testTag(stringResource(R.string.simple_checkbox_component_test_tag))
                    .onSizeChanged { onSizeChanged(it) },
                checked = isChecked,
                enabled = enabled,
                colors = CheckboxDefaults.colors(
                    checkedColor = checkedColor,
                    uncheckedColor = checkedColor
                ),
                onCheckedChange = onCheckBoxStateChange
            )
        },
        isRequired = isRequired,
        verticalAlignment = verticalAlignment,
        onClick = {
            onCheckBoxStateChange(!isChecked)
        }
    )
}

/**
 * Lays the control out left of the label, and passes enabled to clickable so a disabled field
 * ignores taps on the whole row.
 */
@Composable
private fun CheckboxComposable(label: String, enabled: Boolean, content: @Composable () -> Unit,
                               isRequired: Boolean,
                               verticalAlignment: Alignment.Vertical = Alignment.Top, onClick: () -> Unit) {
    Column(modifier =
        Modifier.testTag(stringResource(R.string.checkbox_component_test_tag))
            .clickable(enabled = enabled, onClick = onClick)) {
        // The Text has weight 1f, so it fills the width left after the control and long labels
        // wrap instead of pushing it aside.
        Row(verticalAlignment = verticalAlignment) {
            content()
            Modifier.background(color = colorResource(R.color.white))
            Text(
                modifier = Modifier.weight(weight = 1f),
                text = label,
                fontSize = dimensionResource(R.dimen.checkbox_text_size).value.sp
            )
        }
        // The warning sits below the row, in the Column rather than in the Row.
        if (isRequired){
            FieldRequiredWarning()
        }
    }
}
