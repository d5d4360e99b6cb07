/*
 * Holds one generic file chat message: the shared BaseMessage fields plus a payload with a display
 * name, sender name and colour, a url string and a content type label.
 */
package com.talsatec.chat.models.message

data class FileMessage(
    override val sid: String,
    override val messageIndex: Long,
    override val senderId: String,
    override val messageDate: String,
    override val isOutgoingMessage: Boolean,
    override val messageData: MessageData,
    override val failedMessageId: Int = -1
) : BaseMessage<FileMessage.MessageData> {
    data class MessageData(
        val body: String,
        val senderName: String,
        val senderNameColour: Int,
        val url: String,
        val contentType: String
    )
}
