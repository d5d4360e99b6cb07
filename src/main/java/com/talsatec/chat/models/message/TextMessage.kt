/*
 * Holds a media-free chat message: the common BaseMessage fields plus a MessageData with sender
 * name, colour and body; failedMessageId defaults to -1 unless set.
 */
package com.talsatec.chat.models.message

data class TextMessage(
    override val sid: String,
    override val messageIndex: Long,
    override val senderId: String,
    override val messageDate: String,
    override val isOutgoingMessage: Boolean,
    override val messageData: MessageData,
    override val failedMessageId: Int = -1,
) : BaseMessage<TextMessage.MessageData> {
    data class MessageData(
        val senderName: String,
        val senderNameColour: Int,
        val body: String,
    )
}
