/*
 * Renders one text-field form entry from a TextFieldState, optionally preceded by a delete button,
 * and sends every edit back through the section's onValueChange callback keyed by the state's tag.
 * The state supplies label, value, line mode, compact style and error flag, while the caller
 * controls enabled, read-only, label visibility and deletion. The preview functions render the
 * same component with SectionData.test() under different validation and display settings.
 */
package com.talsatec.feature.forms.ui.compose.section

import androidx.compose.runtime.Composable
import com.talsatec.feature.forms.ui.model.section.BaseState
import com.talsatec.feature.forms.ui.model.section.SectionData
import com.talsatec.feature.forms.ui.model.section.states.TextFieldState
import com.talsatec.views.templateui.compose.DeleteButtonComposable
import com.talsatec.views.templateui.compose.TextFieldComposable

/**
 * A null title or value is shown as an empty string, and onClick is wired only to label clicks,
 * not to the text area.
 */
@Composable
fun TextFieldInputComponent(
    sectionData: SectionData,
    state: TextFieldState,
    enabled: Boolean = true,
    isReadOnly: Boolean = false,
    onClick: () -> Unit = {},
    showLabel: Boolean = true,
    isDeletable: Boolean = false,
    onDeleteClicked: () -> Unit = {}
) {
    // The delete button is emitted before the field only when isDeletable is true; otherwise
    // onDeleteClicked is never used.
    if (isDeletable) DeleteButtonComposable(onDeleteClicked)
    // The text is not stored here: each change calls sectionData.onValueChange with the state's
    // tag, the new text and true, so the caller must update the state.
    TextFieldComposable(
        label = state.title.orEmpty(),
        valueRememberKey = state.tag,
        value = state.value.orEmpty(),
        singleLine = state.displayInfo.isSingleLine,
        isCompact = state.displayInfo.isCompactStyle,
        isEnabled = enabled,
        isReadOnly = isReadOnly,
        isError = state.validation == BaseState.Validation.INVALID,
        showLabel = showLabel,
        onLabelClick = onClick,
        onTextChange = { text ->
            sectionData.onValueChange.invoke(state.tag, text, true)
        }
    )
}

/**
 * Default DisplayInfo with NOT_SET validation, so no error styling is applied.
 */
@Composable
private fun SingleLineTextFieldComponentPreview() {
    TextFieldInputComponent(
        sectionData = SectionData.test(),
        state = TextFieldState(
            tag = "tag 1",
            id = 1, isCounted = false,
            title = "Single Line Text Field",
            displayInfo = TextFieldState.DisplayInfo(),
            isOptional = true,
            validation = BaseState.Validation.NOT_SET
        )
    )
}

/**
 * VALID still renders without error styling, because isError is set only for INVALID.
 */
@Composable
private fun SingleLineTextFieldValidatedComponentPreview() {
    TextFieldInputComponent(
        sectionData = SectionData.test(),
        state = TextFieldState(
            tag = "tag 2",
            id = 1, isCounted = false,
            title = "Single Line Text Field Valid",
            displayInfo = TextFieldState.DisplayInfo(),
            isOptional = true,
            validation = BaseState.Validation.VALID
        )
    )
}

/**
 * INVALID is the only validation value that turns isError on.
 */
@Composable
private fun SingleLineTextFieldInvalidComponentPreview() {
    TextFieldInputComponent(
        sectionData = SectionData.test(),
        state = TextFieldState(
            tag = "tag1",
            id = 1, isCounted = false,
            title = "Single Line Text Field Invalid",
            displayInfo = TextFieldState.DisplayInfo(),
            isOptional = true,
            validation = BaseState.Validation.INVALID
        )
    )
}

/**
 * Only isCompactStyle differs from the default DisplayInfo, and it reaches TextFieldComposable as
 * isCompact.
 */
@Composable
private fun SingleLineTextFieldCompactComponentPreview() {
    TextFieldInputComponent(
        sectionData = SectionData.test(),
        state = TextFieldState(
            tag = "tag1",
            id = 1, isCounted = false,
            title = "Single Line Compact Text Field",
            displayInfo = TextFieldState.DisplayInfo(
                isCompactStyle = true
            ),
            isOptional = true,
            validation = BaseState.Validation.NOT_SET
        )
    )
}

/**
 * isSingleLine = false is passed straight through as singleLine.
 */
@Composable
private fun MultilineTextFieldComponentPreview() {
    TextFieldInputComponent(
        sectionData = SectionData.test(),
        state = TextFieldState(
            tag = "Multiline Text field",
            id = 1, isCounted = false,
            title = "Multiline text field",
            displayInfo = TextFieldState.DisplayInfo(
                isSingleLine = false
            ),
            isOptional = true,
            validation = BaseState.Validation.NOT_SET
        )
    )
}
