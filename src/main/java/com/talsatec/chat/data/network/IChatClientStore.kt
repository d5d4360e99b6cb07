/*
 * Gives out the Twilio ConversationsClient and lets callers reset it or shut it down.
 */
package com.talsatec.chat.data.network

import com.twilio.conversations.ConversationsClient

interface IChatClientStore {
    suspend fun getChatClient(): ConversationsClient
    fun resetChatClient()
    fun shutdownChatClient()
}
