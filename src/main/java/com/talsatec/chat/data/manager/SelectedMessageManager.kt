/*
 * Injected singleton that holds the one currently selected message along with its conversation sid
 * and user Twilio id, so classes sharing the instance can read it.
 */
package com.talsatec.chat.data.manager

import com.talsatec.chat.models.message.MessageBubbleWrapper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SelectedMessageManager @Inject constructor() {
    private var messageDetails: MessageDetails? = null

    data class MessageDetails(
        val messageWrapper: MessageBubbleWrapper,
        val conversationSid: String,
        val userTwilioId: String,
    )

    /**
     * Overwrites any earlier selection with a new details object.
     */
    fun setMessage(
        messageWrapper: MessageBubbleWrapper,
        conversationSid: String,
        userTwilioId: String,
    ) {
        messageDetails =
            MessageDetails(
                messageWrapper = messageWrapper,
                conversationSid = conversationSid,
                userTwilioId = userTwilioId,
            )
    }

    /**
     * Null until setMessage is first called.
     */
    val selectedMessage: MessageDetails?
        get() = messageDetails
}
