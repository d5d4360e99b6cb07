package com.talsatec.chat.ui.compose

import androidx.compose.runtime.Composable
import com.talsatec.chat.utils.ComposePreviewUtils

/**
 * This composable is used for previewing the NewChannelScreenComposable with sample data.
 */
internal val NewChannelComposablePreview5: @Composable () -> Unit = {
    val sampleState = ComposePreviewUtils.SAMPLE_CHANNEL_DETAILS_STATE
    // Only the fourth field differs from the sample state.
    val (name, description, firstFlag) = sampleState
    var channelDetailsSate = sampleState.copy(name, description, firstFlag, false)
    NewChannelScreenComposable(state = channelDetailsSate,
        onChannelNameChanged = {  },
        onLeftBtnClick = {  },
        onRightBtnClick = { _, _, _, _ ->
            // No-op for preview
        },
        onRemoveUser = {  })
}
