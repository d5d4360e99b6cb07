/*
 * Reads the creator and target identities from a channel's direct-message attributes, giving null
 * when any link in the chain is missing. It also converts a channel into NewChatArgs named by its
 * display name and always marked as a direct message.
 */
package com.talsatec.chat.extensions

import com.talsatec.chat.data.local.NewChatArgs
import com.talsatec.chat.models.KMLChannel

internal val KMLChannel.creatorIdentity: String?
    get() = this.kmlChannelAttribute?.directMessageParticipants?.creator?.identity

internal val KMLChannel.targetIdentity: String?
    get() = this.kmlChannelAttribute?.directMessageParticipants?.target?.identity

internal fun KMLChannel.toNewChatArgs(senderId: String): NewChatArgs =
    NewChatArgs(
        senderId = senderId,
        sid = this.sid,
        name = this.displayName,
        isDirectMessage = true
    )
