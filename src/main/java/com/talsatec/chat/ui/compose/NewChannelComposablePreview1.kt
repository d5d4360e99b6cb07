/*
 * Renders NewChannelScreenComposable with the unchanged sample channel state and empty callbacks,
 * including the four-argument right-button one, so no interaction has any effect.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.runtime.Composable
import com.talsatec.chat.utils.ComposePreviewUtils

internal val NewChannelComposablePreview1: @Composable () -> Unit = {
    val channelDetailsSate = ComposePreviewUtils.SAMPLE_CHANNEL_DETAILS_STATE
    NewChannelScreenComposable(channelDetailsSate, {
    }, {
    }, { _, _, _, _ ->
    }, {
    })
}
