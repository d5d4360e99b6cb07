/*
 * Holds a message entry whose payload is a single timestamp string, typed through BaseMessage with
 * its nested MessageData.
 */
package com.talsatec.chat.models.message

/**
 * failedMessageId defaults to -1 unless a caller supplies one.
 */
data class Timestamp(override val sid: String,
                     override val messageIndex: Long,
                     override val senderId: String,
                     override val messageDate: String,
                     override val isOutgoingMessage: Boolean,
                     override val messageData: MessageData,
                     override val failedMessageId: Int = -1) : BaseMessage<Timestamp.MessageData> {

    data class MessageData(val timestamp: String)
}
