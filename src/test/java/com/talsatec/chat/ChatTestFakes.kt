/*
 * Supplies test doubles for the chat layer. FakeMessage builds a fixed text message from an index
 * and an ISO-8601 date. FakeConversationStore serves preset message lists from its mutable
 * properties and records the start index of every next-page read. Setting its failure property
 * makes both message reads throw. Its other operations return fixed answers, and getConversation
 * always throws, so only the paging path can be driven through it.
 */
package com.talsatec.chat

import com.talsatec.chat.data.network.IConversationStore
import com.twilio.conversations.Conversation
import com.twilio.conversations.Media
import com.twilio.conversations.Message
import com.twilio.conversations.Participant
import java.time.Instant
import java.util.Date

/** A text message without participant or media, dated [date] (ISO-8601). */
class FakeMessage(
    private val index: Long,
    private val date: String,
    private val author: String = "author",
    private val body: String = "body $index",
) : Message {
    /**
     * The sid is built from the index, e.g. index 40 gives "SID40", so sids stay distinct as long
     * as indexes do.
     */
    override fun getSid() = "SID$index"
    override fun getMessageIndex() = index
    override fun getConversationSid() = "CONVERSATION"
    override fun getAuthor() = author
    override fun getBody() = body
    override fun getDateCreated() = date
    /**
     * Instant.parse needs a full instant such as "2024-01-02T10:00:00Z"; a bare date or a value
     * without a zone throws DateTimeParseException here.
     */
    override fun getDateCreatedAsDate(): Date = Date.from(Instant.parse(date))
    override fun getParticipant(): Participant? = null
    override fun getAttachedMedia(): List<Media> = emptyList()
}

/** Serves [lastMessages] and [nextMessages]; [failure] makes message reads throw it. */
class FakeConversationStore(
    var lastMessages: List<Message> = emptyList(),
    var nextMessages: List<Message> = emptyList(),
    var failure: Exception? = null,
) : IConversationStore {
    /**
     * Start indexes passed to getNextMessages, in call order; an index is appended only after the
     * failure check, so a failing read records nothing.
     */
    val nextIndexes = mutableListOf<Long>()
    /**
     * Any code path that needs the Conversation object fails immediately with
     * UnsupportedOperationException.
     */
    override suspend fun getConversation(conversationSid: String): Conversation = throw UnsupportedOperationException()
    override suspend fun canUserSendMessages(conversationSid: String, userId: String) = true
    override suspend fun sendTextMessage(conversationSid: String, message: String) = true
    override suspend fun getLastMessages(conversationSid: String, messageCount: Int): List<Message> {
        // The failure is checked before the list is returned, so a set failure wins over any
        // preset messages.
        failure?.let { throw it }
        return lastMessages
    }
    /**
     * Echoes the requested index back as the stored value.
     */
    override suspend fun setLastReadMessageIndex(conversationSid: String, index: Long): Long? = index
    override suspend fun setAllMessagesRead(conversationSid: String) = true
    override suspend fun getMessageByIndex(conversationSid: String, index: Long): Message? = null
    override suspend fun getTemporaryContentUrl(media: Media) = ""
    /**
     * Neither messageCount nor index filters the result: the same nextMessages list is returned
     * for every key.
     */
    override suspend fun getNextMessages(conversationSid: String, messageCount: Int, index: Long): List<Message> {
        failure?.let { throw it }
        nextIndexes += index
        return nextMessages
    }
    override suspend fun userHasJoinedConversation(conversationSid: String) = true
    override suspend fun exitConversation(conversationSid: String) = true
    override suspend fun canUserLeaveConversation(conversationSid: String, orgId: String, userId: String) = true
    override suspend fun isAdminOfChannelId(conversationSid: String, userIdentity: String) = false
    override suspend fun deleteConversation(conversationSid: String) = true
}
