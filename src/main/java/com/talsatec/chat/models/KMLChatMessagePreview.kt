/*
 * Serializable summary of one message: sender, optional body or attachment, time, participants and
 * whether it is outgoing.
 */
package com.talsatec.chat.models

import java.io.Serializable
import java.util.ArrayList
import java.util.Date

data class KMLChatMessagePreview(
    val senderIdentity: String,
    val messageBody: String?,
    val attachment: KMLMediaAttachment?,
    val createdAt: Date,
    val conversationParticipants: ArrayList<KMLConversationParticipant>,
    val isOutgoingMessage: Boolean
): Serializable
