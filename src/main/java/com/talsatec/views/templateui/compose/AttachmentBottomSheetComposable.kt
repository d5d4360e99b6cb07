/*
 * Shows the attachment options list inside a white modal bottom sheet with no drag handle.
 * Dismissing the sheet calls onDismiss. The list receives the same onDismiss, the video-option
 * flag and the attachment callback.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import com.talsatec.views.templateui.R

@Composable
fun AttachmentBottomSheetComposable(
    isShowTakeVideo: Boolean = true,
    onAttachmentCreated: (String) -> Unit,
    onDismiss: () -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false),
        shape = BottomSheetDefaults.HiddenShape,
        containerColor = colorResource(R.color.white),
        dragHandle = {}
    ) {
        // navigationBarsPadding keeps the last options clear of the system navigation bar.
        AttachmentListOptionsComposable(
            Modifier.navigationBarsPadding(),
            isShowTakeVideo,
            onAttachmentCreated,
            onDismiss,
        )
    }
}
