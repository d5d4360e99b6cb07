/*
 * Describes a video message typed through BaseMessage, whose nested payload holds the sender's
 * name, its colour, and an optional Twilio Media object and local path.
 */
package com.talsatec.chat.models.message

import com.twilio.conversations.Media

data class VideoMessage(override val sid: String,
                        override val messageIndex: Long,
                        override val senderId: String,
                        override val messageDate: String,
                        override val isOutgoingMessage: Boolean,
                        override val messageData: MessageData,
                        override val failedMessageId: Int = -1) : BaseMessage<VideoMessage.MessageData> {

    /**
     * media and localPath default to null, so either may be absent.
     */
    data class MessageData(val senderName: String,
                           val senderNameColour: Int,
                           val media: Media? = null,
                           val localPath: String? = null)
}
