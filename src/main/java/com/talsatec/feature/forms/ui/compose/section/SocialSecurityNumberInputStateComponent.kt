/*
 * Shows a social security number field and works out two separate error flags from the state's
 * validators before passing them to the input composable. Format checks use the
 * ValidSecurityNumber validators and required checks use the Required validators, and both read
 * displayInfo and the current value. Each edit goes straight to the section's onValueChange with
 * the field's tag. A preview renders an optional field that has not been validated yet.
 */
package com.talsatec.feature.forms.ui.compose.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.talsatec.feature.forms.ui.model.section.BaseState
import com.talsatec.feature.forms.ui.model.section.SectionData
import com.talsatec.feature.forms.ui.model.section.states.SocialSecurityNumberState
import com.talsatec.views.templateui.compose.DeleteButtonComposable
import com.talsatec.views.templateui.compose.SocialSecurityNumberInputComposable

@Composable
fun SocialSecurityNumberStateComponent(
    sectionData: SectionData,
    state: SocialSecurityNumberState,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    onClick: () -> Unit = {},
    showLabel: Boolean = true,
    isDeletable: Boolean = false,
    onDeleteClicked: () -> Unit = {},
) {
    if (isDeletable) DeleteButtonComposable(onDeleteClicked)
    // While validation is NOT_SET this is true, so no format error shows before validation runs.
    // Otherwise every ValidSecurityNumber validator must pass; with none present, all() returns
    // true.
    val isValid =
        (state.validation == BaseState.Validation.NOT_SET) || state.validators.filterIsInstance<SocialSecurityNumberState.ValidSecurityNumber>().all {
            it.isValid(
                state.displayInfo,
                state.value
            )
        }
    // Unlike isValid, this is false while NOT_SET. After validation, with no Required validators
    // in the list, all() returns true.
    val requiredValid =
        state.validation != BaseState.Validation.NOT_SET && state.validators.filterIsInstance<SocialSecurityNumberState.Required>().all {
            it.isValid(
                state.displayInfo,
                state.value
            )
        }
    // The flag is raised only when the required check fails and validation is INVALID. For
    // example, under NOT_SET requiredValid is false, but error stays false because validation is
    // not INVALID.
    val error = !requiredValid && state.validation == BaseState.Validation.INVALID

    // A read-only field is shown disabled here, and the computed error flag goes to the
    // composable's isRequired parameter.
    SocialSecurityNumberInputComposable(
        title = state.title.orEmpty(),
        digitGroups = state.displayInfo.digitGroups,
        showLabel = showLabel,
        enabled = enabled && !readOnly,
        isRequired = error,
        value = state.value,
        isValid = isValid,
        onLabelClick = onClick,
        onTextChange = {
            sectionData.onValueChange.invoke(
                state.tag,
                it,
                true
            )
        }
    )
}

@Preview
@Composable
private fun SocialSecurityNumberStateComponentPreview() {
    // Validation is NOT_SET, so isValid is true and error is false, and the preview shows no error
    // state.
    val sectionData = SectionData.test()

    SocialSecurityNumberStateComponent(
        sectionData,
        SocialSecurityNumberState(
            id = 1L,
            tag = "tag",
            isCounted = true,
            title = "Multiline Text field",
            displayInfo = SocialSecurityNumberState.DisplayInfo(listOf(2, 3, 4)),
            isOptional = true,
            value = "12-11-1234",
            validation = BaseState.Validation.NOT_SET
        )
    )

}
