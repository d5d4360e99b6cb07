/*
 * Callback interface that receives a KMLChannel when one is joined or deleted.
 */
package com.talsatec.chat.interfaces.channels

import com.talsatec.chat.models.KMLChannel

interface ChannelSyncListener {
    fun onKMLChannelJoined(channel: KMLChannel)
    fun onKMLChannelDeleted(channel: KMLChannel)
}
