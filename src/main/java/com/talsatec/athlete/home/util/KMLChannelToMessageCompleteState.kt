/*
 * Maps a chat channel to widget message data, using an empty date when the channel has none and
 * EmptyMsg when it has no message type.
 */
package com.talsatec.athlete.home.util

import com.talsatec.athlete.home.ui.model.WidgetMessageData
import com.talsatec.chat.models.KMLChannel
import com.talsatec.chat.models.WidgetMessageType

fun KMLChannel.kmlChannelToMessageCompleteState() = WidgetMessageData(
    avatarUrl = avatarUrl,
    channelName = displayName,
    unconsumedMsgSize = unconsumedMessagesCount,
    latestMsgDateTime = lastMessageDate.orEmpty(),
    latestMsgType = messageType ?: WidgetMessageType.EmptyMsg
)
