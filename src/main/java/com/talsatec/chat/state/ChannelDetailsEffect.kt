/*
 * A channel-details effect whose one case carries new-chat arguments to its handler.
 */
package com.talsatec.chat.state

import com.talsatec.chat.data.local.NewChatArgs

sealed interface ChannelDetailsEffect {
    data class ChannelDetails(
        val newChatArgs: NewChatArgs,
    ) : ChannelDetailsEffect
}
