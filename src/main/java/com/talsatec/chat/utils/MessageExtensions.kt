package com.talsatec.chat.utils

import com.talsatec.chat.models.KMLChatMessage
import com.talsatec.chat.models.KMLChatUser
import com.twilio.conversations.Message

/**
 * Copies the message fields and uses the supplied user as sender, so the caller must resolve who
 * sent the message.
 */
internal fun Message.toKMLChatMessage(chatUser: KMLChatUser): KMLChatMessage {
    return KMLChatMessage(
        sid = sid,
        body = body,
        sender = chatUser,
        date = dateCreatedAsDate,
        messageIndex = messageIndex,
    )
}
