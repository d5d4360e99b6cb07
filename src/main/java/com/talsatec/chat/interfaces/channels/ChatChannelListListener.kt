/*
 * Single-method callback that receives the KMLChannel picked from a channel list.
 */
package com.talsatec.chat.interfaces.channels

import com.talsatec.chat.models.KMLChannel

interface ChatChannelListListener {
    fun didSelectChannel(channel: KMLChannel)
}
