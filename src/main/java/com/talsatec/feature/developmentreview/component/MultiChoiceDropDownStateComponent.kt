/*
 * Renders a MultiChoiceDropDownState as a multi-select dropdown with search hidden. Each choice's
 * selected flag comes from the state's current value list, and the new list of selected values
 * goes straight to the caller. Nothing here changes the state, so the caller must rebuild the
 * state from onValueChange for a selection to appear, as the preview does with remembered local
 * state.
 */
package com.talsatec.feature.developmentreview.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.developmentreview.data.local.state.MultiChoiceDropDownState
import com.talsatec.views.templateui.compose.MultiChoiceDropdownComposable
import com.talsatec.views.templateui.model.ChoiceUI

@Composable
fun MultiChoiceDropDownStateComponent(
    state: MultiChoiceDropDownState,
    onValueChange: (List<String>) -> Unit,
) {
    // A hash set makes each membership check constant time; a null value gives a null set, so
    // every choice shows as unselected.
    val selected = state.value?.toHashSet()
    MultiChoiceDropdownComposable(
        // Mark each choice as selected when its value is in the current state value
        choices = state.displayInfo.choices.map { choice ->
            choice.copy(selected = selected?.contains(choice.value) == true)
        },
        showSearch = false,
        onValueChange = { onValueChange(it) },
    )
}

@ExcludeFromJacocoGeneratedReport
@DefaultPreviews
@Composable
private fun PreviewMultiChoiceDropDownStateComponent() {
    val availableChoices = (0..4).map {
        ChoiceUI(
            label = "Choice ${it + 1}",
            value = "choice_$it",
        )
    }
    var value by remember { mutableStateOf(emptyList<String>()) }
    val state = MultiChoiceDropDownState(
        id = 1L,
        displayInfo = MultiChoiceDropDownState.DisplayInfo(choices = availableChoices),
        value = value,
    )

    MultiChoiceDropDownStateComponent(
        state = state,
        onValueChange = { value = it },
    )
}
