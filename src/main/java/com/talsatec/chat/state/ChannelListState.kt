/*
 * Outcomes of loading a channel list, where only Complete carries the channels, which may be
 * empty.
 */
package com.talsatec.chat.state

import com.talsatec.chat.models.KMLChannel

sealed class ChannelListState {
    object Loading: ChannelListState()

    object RefreshToken: ChannelListState()

    data class Complete(val channels: List<KMLChannel>) : ChannelListState()

    object Error: ChannelListState()
}
