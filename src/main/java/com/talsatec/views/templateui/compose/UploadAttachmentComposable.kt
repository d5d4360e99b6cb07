/*
 * Renders a full-width row with an upload button and, when showDelete is true, a delete button at
 * the far end. Pressing upload sets a saved flag that shows the attachment bottom sheet. The sheet
 * hands each created attachment string to onAttachmentCreated, and dismissing it clears the flag
 * again.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.talsatec.views.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.views.templateui.R
import com.talsatec.views.common.R as CommonR

@Composable
fun UploadAttachmentComposable(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    showDelete: Boolean = false,
    onAttachmentCreated: (String) -> Unit,
    onDelete: () -> Unit = { /* no-op */ },
) {
    // rememberSaveable stores this Boolean in saved instance state, so an open sheet stays open
    // after a configuration change.
    var showBottomSheet by rememberSaveable { mutableStateOf(false) }
    Row(
        modifier = modifier
            .testTag(
                stringResource(id = R.string.test_tag_upload_attachment)
            )
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SecondaryButtonComposable(
            text = stringResource(id = CommonR.string.label_upload_attachment),
            buttonContentType = ButtonContentType.TEXT_ONLY,
            onClick = { showBottomSheet = true }
        )
        if (showDelete) {
            // The weighted spacer takes all the leftover width of the full-width row, which pushes
            // the delete button to the right edge. Without it, the delete button would sit right
            // after the upload button.
            Spacer(modifier = Modifier.weight(1f))
            DeleteButtonComposable(onDeleteClicked = { onDelete() })
        }
    }
    if (showBottomSheet) {
        // enabled is passed to the sheet only as isShowTakeVideo. It does not disable the upload
        // button.
        AttachmentBottomSheetComposable(
            isShowTakeVideo = enabled,
            onAttachmentCreated = { onAttachmentCreated(it) },
            onDismiss = { showBottomSheet = false }
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewUploadAttachmentComposable() {
    UploadAttachmentComposable(
        enabled = true,
        showDelete = true,
        onAttachmentCreated = {},
        onDelete = {}
    )
}
