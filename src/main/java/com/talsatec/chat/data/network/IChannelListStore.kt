/*
 * Supplies the list of Twilio conversations available to the user.
 */
package com.talsatec.chat.data.network

import com.twilio.conversations.Conversation

interface IChannelListStore {
    suspend fun getChannelList(): List<Conversation>
}
