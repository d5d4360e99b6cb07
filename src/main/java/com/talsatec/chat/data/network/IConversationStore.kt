/*
 * Operations on a single Twilio conversation addressed by sid, covering messages, read state,
 * membership and role checks.
 */
package com.talsatec.chat.data.network

import com.twilio.conversations.Conversation
import com.twilio.conversations.Media
import com.twilio.conversations.Message
import kotlin.Throws
import org.json.JSONException

interface IConversationStore {
    suspend fun getConversation(conversationSid: String): Conversation

    /**
     * Parsing participant attributes as JSON may throw JSONException.
     */
    @Throws(JSONException::class)
    suspend fun canUserSendMessages(conversationSid: String, userId: String): Boolean

    suspend fun sendTextMessage(conversationSid: String, message: String): Boolean

    suspend fun getLastMessages(conversationSid: String, messageCount: Int): List<Message>

    /**
     * Returns the value yielded by the SDK call, or null.
     */
    suspend fun setLastReadMessageIndex(conversationSid: String, index: Long): Long?

    suspend fun setAllMessagesRead(conversationSid: String): Boolean

    suspend fun getMessageByIndex(conversationSid: String, index: Long): Message?

    suspend fun getTemporaryContentUrl(media: Media): String

    /**
     * index is the point from which older messages are paged backwards.
     */
    suspend fun getNextMessages(conversationSid: String, messageCount: Int, index: Long): List<Message>

    suspend fun userHasJoinedConversation(conversationSid: String): Boolean

    suspend fun exitConversation(conversationSid: String): Boolean

    /**
     * An admin may leave only while at least two participants hold the channel admin role.
     */
    suspend fun canUserLeaveConversation(conversationSid: String, orgId: String, userId: String): Boolean

    suspend fun isAdminOfChannelId(conversationSid: String, userIdentity: String): Boolean

    suspend fun deleteConversation(conversationSid: String): Boolean
}
