/*
 * Wraps Twilio Conversations operations on one conversation at a time. Each method that takes a
 * sid asks IChatClientStore for the client, loads the conversation and waits for it to
 * synchronize. It then reads or pages messages, marks them read, sends text, joins, leaves or
 * destroys the conversation. Role checks lowercase a participant's JSON attributes, parse them
 * with Gson into UserRole and compare the role with the texts channel user and channel admin. No
 * conversation is kept between calls, and a missing participant or unparsable role yields false.
 */
package com.talsatec.chat.data.network

import com.google.gson.Gson
import com.talsatec.chat.data.network.model.UserRole
import com.talsatec.chat.utils.KMLNewMessageUtils
import com.talsatec.chat.utils.toUserRole
import com.talsatec.chat.utils.valueIsNotNull
import com.twilio.conversations.Conversation
import com.twilio.conversations.Media
import com.twilio.conversations.Message
import com.twilio.conversations.extensions.*
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

/**
 * Same text as the role that the admin checks below compare against after lowercasing.
 */
internal const val CHANNEL_ADMIN = "channel admin"
private const val CHANNEL_USER = "channel user"
internal const val ROLE = "role"
private const val TIMEOUT = 30000L
private const val DELAY = 100L
private const val AT_LEAST_TWO_ADMINS = 2

class ConversationStore @Inject constructor(
    private val chatClientStore: IChatClientStore,
    private val gson: Gson
) : IConversationStore {

    /**
     * Delegates to getConversation, so whatever it returns has already waited for synchronization.
     */
    private suspend fun getSynchronisedConversation(conversationSid: String): Conversation? {
        return getConversation(conversationSid)
    }

    override suspend fun getConversation(conversationSid: String): Conversation {
        val chatClient = chatClientStore.getChatClient()
        val conversation = chatClient.getConversation(conversationSid)
        // Suspends until the SDK reports the conversation synchronized, so later reads see loaded
        // participants and messages.
        conversation.waitForSynchronization()
        return conversation
    }

    /**
     * The whole loop runs under a 30 second limit. On timeout withTimeoutOrNull yields null, and
     * the final == true comparison turns that into false.
     */
    override suspend fun setAllMessagesRead(
        conversationSid: String,
    ): Boolean = withTimeoutOrNull(30_000) {
        val conversation = getSynchronisedConversation(conversationSid) ?: return@withTimeoutOrNull false
        // keep marking as read until no unread messages remain
        var unreadCount = conversation.setAllMessagesRead()
        // Example: the first call reports 3 unread, so the loop waits 100 ms and calls again. Once
        // a call reports 0, the loop ends and the method returns true.
        while (unreadCount > 0) {
            delay(100L)
            unreadCount = conversation.setAllMessagesRead()
        }
        return@withTimeoutOrNull true
    } == true

    override suspend fun setLastReadMessageIndex(conversationSid: String, index: Long): Long? {
        val conversation = getSynchronisedConversation(conversationSid) ?: return null
        return conversation.setLastReadMessageIndex(index)
    }

    override suspend fun getMessageByIndex(conversationSid: String, index: Long): Message? {
        val conversation = getSynchronisedConversation(conversationSid) ?: return null
        return conversation.getMessageByIndex(index)
    }

    override suspend fun getTemporaryContentUrl(media: Media): String =
        media.getTemporaryContentUrl()

    override suspend fun sendTextMessage(
        conversationSid: String,
        message: String
    ): Boolean {
        val conversation = getSynchronisedConversation(conversationSid) ?: return false
        // The builder sets only the body before send. A null result from send is reported as
        // false.
        val sentMessage = conversation.prepareMessage {
            body = message
        }.send()
        return sentMessage != null
    }

    override suspend fun userHasJoinedConversation(
        conversationSid: String
    ): Boolean {
        val conversation = getSynchronisedConversation(conversationSid) ?: return false
        // Joins only when the status is not JOINED. The method returns true whether or not a join
        // was needed.
        if (conversation.status != Conversation.ConversationStatus.JOINED) {
            conversation.joinAndSync()
        }
        return true
    }

    override suspend fun canUserSendMessages(conversationSid: String, userId: String): Boolean {
        val conversation = getSynchronisedConversation(conversationSid) ?: return false
        // Looks up the participant by userId as given, unlike canUserLeaveConversation, which
        // builds the identity from orgId and userId.
        val participant = conversation.getParticipantByIdentity(userId) ?: return false
        // The whole JSON text is lowercased, keys included. For example, {"Role":"Channel User"}
        // becomes {"role":"channel user"} and passes.
        val participantAttributes = participant.attributes?.toString()?.lowercase() ?: return false
        if (!valueIsNotNull(participantAttributes)) {
            return false
        }
        // JSONObject throws JSONException if the attributes are not valid JSON, which matches the
        // @Throws on the interface.
        if (!JSONObject(participantAttributes).has("role")) return false
        val ud = gson.fromJson(participantAttributes, UserRole::class.java)
        // Any other role, such as "viewer", returns false.
        return if (ud.role == "channel user" || ud.role == "channel admin") {
            true
        } else {
            false
        }
    }

    override suspend fun getLastMessages(conversationSid: String, messageCount: Int): List<Message> {
        val conversation = getSynchronisedConversation(conversationSid) ?: return listOf()
        val messages = conversation.getLastMessages(messageCount)
        // A null SDK result becomes an empty list.
        return messages ?: listOf()
    }

    override suspend fun getNextMessages(
        conversationSid: String,
        messageCount: Int,
        index: Long
    ): List<Message> {
        val conversation = getSynchronisedConversation(conversationSid) ?: return listOf()
        // Loads up to messageCount messages going back from index, for paging older history.
        val messages = conversation.getMessagesBefore(index, messageCount)
        return messages ?: listOf()
    }

    override suspend fun deleteConversation(conversationSid: String): Boolean {
        val conversation = getSynchronisedConversation(conversationSid) ?: return false
        // Returns true once destroy returns.
        conversation.destroy()
        return true
    }

    override suspend fun exitConversation(conversationSid: String): Boolean {
        val conversation = getSynchronisedConversation(conversationSid) ?: return false
        conversation.leave()
        return true
    }

    override suspend fun canUserLeaveConversation(
        conversationSid: String,
        orgId: String,
        userId: String
    ): Boolean {
        val conversation = getSynchronisedConversation(conversationSid) ?: return false
        // The participant identity is built from orgId and userId with combineWithPipe.
        val userIdOrgId = KMLNewMessageUtils.combineWithPipe(orgId, userId)
        val participant = conversation.getParticipantByIdentity(userIdOrgId) ?: return false
        val participantAttributesString = participant.attributes.toString().lowercase()
        // Attributes that cannot be read as a UserRole block leaving.
        val participantAttributes = gson.toUserRole(participantAttributesString) ?: return false
        // for now lets say let a user leave the conversation if their NOT a channel admin 
        if (participantAttributes.role != "channel admin") {
            return true
        }
        // if they ARE a channel admin, the conversation must have 2 or more channel admins in it to be able to leave
        return conversation.participantsList.mapNotNull {
            val pattStr = it.attributes.toString().lowercase()
            gson.toUserRole(pattStr)
        }.count {
            // only let the current user leave current conversations where the conversation they want to leave has more than one channel admin!
            // a channel admin cant leave the only channel admin remaining on the channel
            it.role == "channel admin"
        } >= 2
        // what about when you are deleting the conversation, how do we check to see if the user is a channel admin on the channel?
    }

    // Checks whether the participant with the given identity has the channel admin role
    override suspend fun isAdminOfChannelId(
        conversationSid: String,
        userIdentity: String
    ): Boolean {
        val conversation = getSynchronisedConversation(conversationSid) ?: return false
        val participant = conversation.getParticipantByIdentity(userIdentity)
        // A missing participant or an unparsable role leaves role null, so the check returns
        // false.
        val role = participant?.let { gson.toUserRole(it.attributes.toString().lowercase()) }?.role
        return role == "channel admin"
    }
}
