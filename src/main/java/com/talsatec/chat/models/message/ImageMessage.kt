/*
 * Holds one image chat message: the shared BaseMessage fields plus a payload with the sender's
 * name and colour, an optional Twilio Media object and an optional local file path.
 */
package com.talsatec.chat.models.message

import com.twilio.conversations.Media

data class ImageMessage(
    override val sid: String,
    override val messageIndex: Long,
    override val senderId: String,
    override val messageDate: String,
    override val isOutgoingMessage: Boolean,
    override val messageData: MessageData,
    override val failedMessageId: Int = -1
) : BaseMessage<ImageMessage.MessageData> {
    data class MessageData(
        val senderName: String,
        val senderNameColour: Int,
        val media: Media? = null,
        val localPath: String? = null
    )
}
