package com.talsatec.chat.extensions

import com.talsatec.chat.data.local.NewChatArgs
import com.talsatec.chat.models.KMLChannel

internal fun KMLChannel.getCreatorIdentity(): String? =
    this.kmlChannelAttribute?.directMessageParticipants?.creator?.identity

internal fun KMLChannel.getTargetIdentity(): String? =
    this.kmlChannelAttribute?.directMessageParticipants?.target?.identity

/**
 * Always marks the chat as a direct message, whatever the channel's type; the name comes from
 * displayName.
 */
internal fun KMLChannel.toNewChatArgs(senderId: String): NewChatArgs =
    NewChatArgs(
        senderId = senderId,
        sid = this.sid,
        conversationName = this.displayName,
        isDirectMessage = true
    )
