/*
 * Feeds an AttachmentState into EditAttachmentComposable, passing its value as the attachment list
 * and handing both callbacks through unchanged. The caller must write the updated list from
 * onUpdateAttachments back into the state.
 */
package com.talsatec.feature.developmentreview.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.developmentreview.compose.EditAttachmentComposable
import com.talsatec.feature.developmentreview.data.local.model.AttachmentTypeUI
import com.talsatec.feature.developmentreview.data.local.state.AttachmentState

@Composable
fun EditAttachmentStateComponent(
    state: AttachmentState,
    onUpdateAttachments: (attachments: List<AttachmentTypeUI>) -> Unit,
    onViewAttachmentClick: (attachmentLink: String) -> Unit,
) {
    // A null state value becomes an empty list, so the editor opens with no attachments rather
    // than receiving null.
    EditAttachmentComposable(
        attachments = state.value ?: listOf(),
        onUpdateAttachments,
        onViewAttachmentClick
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun PreviewEditAttachmentStateComponent() {
    val previewAttachmentState = AttachmentState()
    EditAttachmentStateComponent(
        state = previewAttachmentState,
        onUpdateAttachments = { },
        onViewAttachmentClick = { },
    )
}
