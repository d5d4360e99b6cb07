/*
 * Returns the conversations the current chat client belongs to: it gets the client from
 * IChatClientStore, reads its conversation list, then suspends in
 * waitForSynchronisedConversationList before handing the list back.
 */
package com.talsatec.chat.data.network

import com.talsatec.chat.utils.waitForSynchronisedConversationList
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationsClient

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChannelListStore @Inject constructor(
    private val chatClientStore: IChatClientStore
) : IChannelListStore {

    override suspend fun getChannelList(): List<Conversation> {
        val chatClient: ConversationsClient = chatClientStore.getChatClient()
        val channelList: List<Conversation> = chatClient.myConversations
        return getTwilioChannels(channelList)
    }

    /**
     * This is public, so a caller that already holds a conversation list can reuse the same wait;
     * it adds no filtering of its own.
     */
    suspend fun getTwilioChannels(conversations: List<Conversation>): List<Conversation> {
        val channels: List<Conversation> = conversations
        return channels.waitForSynchronisedConversationList()
    }
}
