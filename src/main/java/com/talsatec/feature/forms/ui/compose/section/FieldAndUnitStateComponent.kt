/*
 * Binds integer and decimal form question states to a shared field-with-unit composable, mapping
 * each state's title, value, unit, validation result and optional flag onto its parameters. Edits
 * flow back through SectionData.onValueChange, keyed by the question tag, after the typed text is
 * parsed to the state's number type. Text that fails to parse is sent as null. When showLabel is
 * false, an empty title is passed instead.
 */
package com.talsatec.feature.forms.ui.compose.section

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.talsatec.feature.forms.ui.model.section.BaseState
import com.talsatec.feature.forms.ui.model.section.SectionData
import com.talsatec.feature.forms.ui.model.section.states.SingleDecimalState
import com.talsatec.feature.forms.ui.model.section.states.SingleIntegerState
import com.talsatec.views.templateui.compose.SingleFieldAndUnitComposable
import com.talsatec.views.templateui.compose.SingleFieldAndUnitComposableInputType
import java.util.UUID

/**
 * A null state value shows as an empty field. Typing "12" sends 12, while "12a" or a cleared field
 * sends null.
 */
@Composable
fun SingleIntegerFieldAndUnitComponent(
    sectionData: SectionData,
    state: SingleIntegerState,
    showDelete: Boolean,
    readOnly: Boolean = false,
    onDeleteClicked: () -> Unit,
    showLabel: Boolean = true
) {
    // A random resetKey is remembered per question tag, so the composable keeps the same key
    // across recompositions.
    SingleFieldAndUnitComposable(
        title = if (showLabel) state.title ?: "" else "",
        value = state.value?.toString() ?: "",
        unit = state.displayInfo.unit,
        keyboardOptions = SingleFieldAndUnitComposableInputType.INTEGER,
        resetKey = remember(state.tag) { UUID.randomUUID().toString() },
        isInvalid = state.validation == BaseState.Validation.INVALID,
        isOptional = state.isOptional,
        showDelete = showDelete,
        readOnly = readOnly,
        onDeleteClicked = onDeleteClicked,
        onValueChange = { sectionData.onValueChange(state.tag, it.toIntOrNull(), true) }
    )
}

@Composable
fun SingleDecimalFieldAndUnitComponent(
    sectionData: SectionData,
    state: SingleDecimalState,
    showDelete: Boolean,
    readOnly: Boolean = false,
    onDeleteClicked: () -> Unit,
    showLabel: Boolean = true
) {
    // The shown value comes from the Double's toString, so a stored 2.0 appears as "2.0" rather
    // than "2".
    SingleFieldAndUnitComposable(
        title = if (showLabel) state.title ?: "" else "",
        value = state.value?.toString() ?: "",
        unit = state.displayInfo.unit,
        keyboardOptions = SingleFieldAndUnitComposableInputType.DECIMAL,
        maxDecimalPlaces = state.displayInfo.maxDecimalPlaces,
        resetKey = remember(state.tag) { UUID.randomUUID().toString() },
        isInvalid = state.validation == BaseState.Validation.INVALID,
        isOptional = state.isOptional,
        showDelete = showDelete,
        readOnly = readOnly,
        onDeleteClicked = onDeleteClicked,
        onValueChange = { sectionData.onValueChange(state.tag, it.toDoubleOrNull(), true) }
    )
}
