/*
 * Previews NewChannelScreenComposable with the sample state's third field set to false and all
 * callbacks doing nothing.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.runtime.Composable
import com.talsatec.chat.utils.ComposePreviewUtils

internal val NewChannelComposablePreview4: @Composable () -> Unit = {
    val sampleState = ComposePreviewUtils.SAMPLE_CHANNEL_DETAILS_STATE
    // Only the third field differs from the sample state.
    val (name, description) = sampleState
    var channelDetailsSate = sampleState.copy(name, description, false)

    NewChannelScreenComposable(channelDetailsSate, {
    }, {
    }, { _, _, _, _ ->
    }, {
    })
}
