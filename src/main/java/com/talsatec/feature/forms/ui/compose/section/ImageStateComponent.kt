/*
 * Renders an image question through ImageComposable and writes the picked file path back into
 * SectionData under the question tag. It passes false as the third argument, where the numeric
 * field components pass true. A preview composable is also declared.
 */
package com.talsatec.feature.forms.ui.compose.section

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.forms.ui.model.section.BaseState
import com.talsatec.feature.forms.ui.model.section.SectionData
import com.talsatec.feature.forms.ui.model.section.states.ImageState
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.compose.ImageComposable

/**
 * Unlike the numeric components, showDelete has a default here (true).
 */
@Composable
fun ImageStateComponent(sectionData: SectionData, state: ImageState, showDelete: Boolean = true, readOnly: Boolean = false, onDeleteClicked: () -> Unit, showLabel: Boolean = true) {
    // isRequired is set only for a non-optional question whose validation is INVALID, so an
    // optional question is never flagged. When showDelete is false, a no-op lambda replaces
    // onDeleteClicked.
    ImageComposable(
            state.title ?: "",
            state.value ?: "",
            isRequired = !state.isOptional && state.validation == BaseState.Validation.INVALID,
            showLabel = showLabel,
            isReadOnly = readOnly,
            onImageUpdated = { filePath ->
                sectionData.onValueChange(state.tag, filePath, false)
            },
            onDeleteClicked = if (showDelete) onDeleteClicked else ({})
    )
}

/**
 * This preview is kept out of Jacoco coverage reports, and the unused-private-member lint warning
 * is suppressed for it.
 */
@SuppressLint("UnusedPrivateMember")
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewImageStateComponent() {
    KitmanTheme {
    }
}
