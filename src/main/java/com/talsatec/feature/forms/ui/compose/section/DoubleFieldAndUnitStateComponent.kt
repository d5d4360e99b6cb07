/*
 * Renders a form state holding two values, each with its own unit, as a single two-input
 * composable, optionally preceded by a delete button. Units and input styles come from
 * state.displayInfo and the current pair comes from state.value. Each edit is reported upward
 * through sectionData.onValueChange under state.tag rather than kept locally, so the fields show
 * new text only once the caller supplies an updated state. A preview at the end builds a sample
 * with one integer field and one decimal field.
 */
package com.talsatec.feature.forms.ui.compose.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.talsatec.feature.forms.ui.model.section.BaseState
import com.talsatec.feature.forms.ui.model.section.SectionData
import com.talsatec.feature.forms.ui.model.section.states.DoubleFieldAndUnitState
import com.talsatec.views.templateui.compose.DeleteButtonComposable
import com.talsatec.views.templateui.compose.DoubleFieldAndUnitComposable
import com.talsatec.views.templateui.compose.SingleFieldAndUnitComposableInputType

@Composable
fun DoubleFieldAndUnitStateComponent(
    sectionData: SectionData,
    state: DoubleFieldAndUnitState,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    onFocus: () -> Unit = {},
    showLabel: Boolean = true,
    isDeletable: Boolean = false,
    onDeleteClicked: () -> Unit = {}
) {
    // The delete button is drawn above the fields only when isDeletable is true, and
    // onDeleteClicked goes straight to it.
    if (isDeletable) DeleteButtonComposable(onDeleteClicked)
    // When showLabel is false the label is an empty string rather than the title. Each change
    // callback rebuilds the whole Data pair. The edited field takes the new text and the other
    // field keeps state.value's current entry, or null when there is no value yet. For example,
    // typing "12" in the first field while the second holds "3.5" sends Data("12", "3.5").
    DoubleFieldAndUnitComposable(
        label = if (showLabel) state.title.orEmpty() else "",
        valueFirstInput = state.value?.firstValue.orEmpty(),
        valueSecondInput = state.value?.secondValue.orEmpty(),
        unitFirstInput = state.displayInfo.firstUnit,
        unitSecondInput = state.displayInfo.secondUnit,
        typeFirstInput = when(state.displayInfo.firstInputType) {
            // This when has no else branch, so it must cover every Style. Adding a Style therefore
            // needs a new branch here and in the second mapping below.
            DoubleFieldAndUnitState.DisplayInfo.Style.Integer -> SingleFieldAndUnitComposableInputType.INTEGER
            DoubleFieldAndUnitState.DisplayInfo.Style.Decimal -> SingleFieldAndUnitComposableInputType.DECIMAL
        },
        typeSecondInput = when(state.displayInfo.secondInputType) {
            DoubleFieldAndUnitState.DisplayInfo.Style.Integer -> SingleFieldAndUnitComposableInputType.INTEGER
            DoubleFieldAndUnitState.DisplayInfo.Style.Decimal -> SingleFieldAndUnitComposableInputType.DECIMAL
        },
        isError = state.validation == BaseState.Validation.INVALID,
        isClickable = false,
        isOptional = state.isOptional,
        isEnabled = enabled,
        isReadOnly = readOnly,
        onFocus = onFocus,
        onValueChangeFirstInput = {
            sectionData.onValueChange(
                state.tag,
                DoubleFieldAndUnitState.Data(
                    firstValue = it,
                    secondValue = state.value?.secondValue
                ),
                true
            )
        },
        onValueChangeSecondInput = {
            sectionData.onValueChange(
                state.tag,
                DoubleFieldAndUnitState.Data(
                    firstValue = state.value?.firstValue,
                    secondValue = it
                ),
                true
            )
        }
    )
}

/**
 * The preview sample pairs an Integer field in mm with a Decimal field in lbs, marked optional,
 * and sends edits to SectionData.test().
 */
@Preview
@Composable
private fun PreviewDoubleFieldAndUnitStateComponent() {
    DoubleFieldAndUnitStateComponent(
        sectionData = SectionData.test(),
        state = DoubleFieldAndUnitState(
            id = 1,
            tag = "tag",
            displayInfo = DoubleFieldAndUnitState.DisplayInfo(
                firstUnit = "mm",
                firstInputType = DoubleFieldAndUnitState.DisplayInfo.Style.Integer,
                secondUnit = "lbs",
                secondInputType = DoubleFieldAndUnitState.DisplayInfo.Style.Decimal
            ),
            isCounted = false,
            isOptional = true,
            title = "KT-1000"
        )
    )
}
