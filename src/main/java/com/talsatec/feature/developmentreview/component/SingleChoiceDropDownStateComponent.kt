/*
 * Shows a single-choice drop-down for a SingleChoiceDropDownState. The highlighted item is found
 * by matching the state's value against each choice's value. A pick is not written into the state;
 * its value is handed to onValueChange, and the caller must build a new state for the selection to
 * change. The preview does this by holding the value in remembered Compose state.
 */
package com.talsatec.feature.developmentreview.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.developmentreview.data.local.state.SingleChoiceDropDownState
import com.talsatec.views.templateui.compose.DropDownMenuComposable
import com.talsatec.views.templateui.model.Choice

@Composable
fun SingleChoiceDropDownStateComponent(
    state: SingleChoiceDropDownState,
    onValueChange: (String) -> Unit,
) {
    val choices = state.displayInfo.choices
    // indexOfFirst returns -1 when no choice's value equals state.value, for example when the
    // value is empty or unknown, and that -1 is passed on unchanged as selectedIndex.
    val selectedIndex = choices.indexOfFirst { choice -> choice.value == state.value }
    DropDownMenuComposable(
        choices = choices,
        selectedIndex = selectedIndex,
        onItemClick = { choice, _ -> onValueChange(choice.value) },
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewSingleChoiceDropDownStateComponent() {
    val choices = List(5) { index ->
        Choice("Choice ${index + 1}", "choice_$index")
    }
    // Keeping the value in remembered state lets onValueChange update it, which rebuilds the state
    // below with the new selection on recomposition.
    val value = remember { mutableStateOf(choices.last().value) }
    val state = SingleChoiceDropDownState(
        id = 1,
        displayInfo = SingleChoiceDropDownState.DisplayInfo(
            choices = choices,
        ),
        value = value.value,
    )
    SingleChoiceDropDownStateComponent(
        state = state,
        onValueChange = {
            value.value = it
        },
    )
}
