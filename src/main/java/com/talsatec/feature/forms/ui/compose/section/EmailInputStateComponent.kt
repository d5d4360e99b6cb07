/*
 * Renders an email input for an EmailState, optionally preceded by a delete button. Before
 * drawing, it derives a required flag and a format flag from the state's validators. Both checks
 * are skipped while validation is NOT_SET. Typed text is forwarded unchanged through
 * sectionData.onValueChange under state.tag.
 */
package com.talsatec.feature.forms.ui.compose.section

import androidx.compose.runtime.Composable
import com.talsatec.feature.forms.ui.model.section.BaseState
import com.talsatec.feature.forms.ui.model.section.SectionData
import com.talsatec.feature.forms.ui.model.section.states.EmailState
import com.talsatec.views.templateui.compose.DeleteButtonComposable
import com.talsatec.views.templateui.compose.EmailComposable

@Composable
fun EmailStateComponent(
    sectionData: SectionData,
    state: EmailState,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    onFocus: () -> Unit = {},
    showLabel: Boolean = true,
    isDeletable: Boolean = false,
    onDeleteClicked: () -> Unit = {}
) {
    if (isDeletable) DeleteButtonComposable(onDeleteClicked)
    // This is true only when every Required validator passes, and with no Required validators
    // all() yields true. Under NOT_SET it is false, but isRequired below also needs INVALID, so
    // that false shows no error.
    val isValid = if (state.validation != BaseState.Validation.NOT_SET) {
        state.validators
            .filterIsInstance<EmailState.Required>()
            .all { it.isValid(state.displayInfo, state.value) }
    } else {
        false
    }

    // Unlike the required check, the format check defaults to true under NOT_SET, so no format
    // error shows in that state.
    val isValidEmail = if (state.validation != BaseState.Validation.NOT_SET) {
        state.validators
            .filterIsInstance<EmailState.ValidEmail>()
            .all { it.isValid(state.displayInfo, state.value) }
    } else {
        true
    }
    // readOnly is folded into isEnabled, because EmailComposable takes no separate read-only flag.
    EmailComposable(
        title = state.title.orEmpty(),
        emailAddress = state.value,
        showLabel = showLabel,
        isEnabled = enabled && !readOnly,
        isRequired = !isValid && state.validation == BaseState.Validation.INVALID,
        isValid = isValidEmail,
        onTextChange = {
            sectionData.onValueChange(
                state.tag,
                it,
                true
            )
        }
    )
}
