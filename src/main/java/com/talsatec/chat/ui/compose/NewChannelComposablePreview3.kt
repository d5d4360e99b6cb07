/*
 * Previews NewChannelScreenComposable with the sample state's second field emptied and every
 * callback a no-op.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.runtime.Composable
import com.talsatec.chat.utils.ComposePreviewUtils

internal val NewChannelComposablePreview3: @Composable () -> Unit = {
    val sampleState = ComposePreviewUtils.SAMPLE_CHANNEL_DETAILS_STATE
    // Only the second field differs from the sample state.
    val (name) = sampleState
    var channelDetailsSate = sampleState.copy(name, "")

    NewChannelScreenComposable(channelDetailsSate, {
    }, {
    }, { _, _, _, _ ->
    }, {
    })
}
