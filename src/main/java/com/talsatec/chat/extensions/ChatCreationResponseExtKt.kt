/*
 * Builds NewChatArgs from a chat-creation response. The chat is named after the direct-message
 * target participant's friendly name when there is one, and otherwise after the response's own
 * friendly name.
 */
package com.talsatec.chat.extensions

import com.talsatec.chat.data.local.NewChatArgs
import com.talsatec.chat.data.network.model.ChatCreationResponse

internal fun ChatCreationResponse.toNewChatArgs(senderId: String, isDirectMessage: Boolean): NewChatArgs {
    return NewChatArgs(
        senderId = senderId,
        sid = this.sid,
        name = this.attributes.directMessageParticipants?.targetParticipant?.friendlyName ?: this.friendlyName,
        isDirectMessage = isDirectMessage
    )
}
