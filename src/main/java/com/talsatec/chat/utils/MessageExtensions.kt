/*
 * Builds a KMLChatMessage from a Twilio Message, copying its sid, body, creation date and index
 * and attaching the given sender.
 */
package com.talsatec.chat.utils

import com.talsatec.chat.models.KMLChatMessage
import com.talsatec.chat.models.KMLChatUser
import com.twilio.conversations.Message

internal fun Message.toKMLChatMessage(chatUser: KMLChatUser): KMLChatMessage {
    return KMLChatMessage(
        id = sid,
        text = body,
        user = chatUser,
        createdAt = dateCreatedAsDate,
        messageIndex = messageIndex,
    )
}
