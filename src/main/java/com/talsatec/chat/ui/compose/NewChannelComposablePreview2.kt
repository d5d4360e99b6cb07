/*
 * Previews NewChannelScreenComposable with no-op callbacks and the sample state altered in one
 * field.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.runtime.Composable
import com.talsatec.chat.utils.ComposePreviewUtils

internal val NewChannelComposablePreview2: @Composable () -> Unit = {
    var channelDetailsSate = ComposePreviewUtils.SAMPLE_CHANNEL_DETAILS_STATE.copy("")

    NewChannelScreenComposable(channelDetailsSate, {
    }, {
    }, { _, _, _, _ ->
    }, {
    })
}
