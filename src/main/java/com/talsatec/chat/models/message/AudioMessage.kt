/*
 * Holds one audio chat message: the shared BaseMessage fields plus an audio payload that may carry
 * a remote Media, a local file path, or neither; failedMessageId defaults to -1 otherwise.
 */
package com.talsatec.chat.models.message

import com.twilio.conversations.Media

data class AudioMessage(
    override val sid: String,
    override val messageIndex: Long,
    override val senderId: String,
    override val messageDate: String,
    override val isOutgoingMessage: Boolean,
    override val messageData: MessageData,
    override val failedMessageId: Int = -1
) : BaseMessage<AudioMessage.MessageData> {
    data class MessageData(
        val body: String,
        val senderName: String,
        val senderNameColour: Int,
        val media: Media? = null,
        val localPath: String? = null
    )
}
