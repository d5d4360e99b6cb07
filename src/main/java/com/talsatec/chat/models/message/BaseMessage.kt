/*
 * Common contract for chat messages, typed by their per-kind payload.
 */
package com.talsatec.chat.models.message

interface BaseMessage<out T> {
    val sid: String
    val messageIndex: Long
    val senderId: String
    val messageDate: String
    val isOutgoingMessage: Boolean
    val messageData: T
    val failedMessageId: Int

    /**
     * Defaults to the same value as sid.
     */
    val messageSid: String
        get() = sid
}
