/*
 * Joins a Twilio conversation and passes the result to a ChannelJoinCallbackListener; on failure
 * only the error's message is passed, which is null when no ErrorInfo arrives.
 */
package com.talsatec.chat.client

import com.talsatec.chat.models.ChannelJoinCallbackListener
import com.twilio.conversations.Conversation
import com.twilio.conversations.StatusListener
import com.twilio.util.ErrorInfo

fun joinChannel(conversation: Conversation, channelJoinCallbackListener: ChannelJoinCallbackListener) {
    conversation.join(object : StatusListener {
        override fun onSuccess() {
            channelJoinCallbackListener.onSuccess()
        }

        override fun onError(errorInfo: ErrorInfo?) {
            channelJoinCallbackListener.onError(errorInfo?.message)
        }
    })
}
