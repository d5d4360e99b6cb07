/*
 * Shows a SignatureState as a signature box, using an empty title when title is null and a new
 * CanvasData when no value is stored.
 */
package com.talsatec.feature.forms.ui.compose.section

import androidx.compose.runtime.Composable

import com.talsatec.feature.forms.ui.model.section.BaseState
import com.talsatec.feature.forms.ui.model.section.SectionData
import com.talsatec.feature.forms.ui.model.section.states.SignatureState
import com.talsatec.views.templateui.compose.SignatureBoxComposable
import com.talsatec.views.templateui.model.CanvasData

@Composable
fun SignatureBoxStateComponent(sectionData: SectionData, state: SignatureState) {
    // The box is flagged required only when validation has marked the state INVALID. Each canvas
    // change goes back through onValueChange with the tag.
    SignatureBoxComposable(
        title = state.title ?: "",
        canvasData = state.value ?: CanvasData(),
        isRequired = state.validation == BaseState.Validation.INVALID,
    ) { value ->
        sectionData.onValueChange.invoke(state.tag, value, false)
    }
}
