package com.talsatec.chat.usecase

import com.talsatec.chat.models.KMLChannel
import com.talsatec.chat.utils.conversationSynchronised
import com.twilio.conversations.Conversation
import com.twilio.conversations.extensions.getUnreadMessagesCount
import java.util.Date

internal fun Conversation.toKMLChannelObject(
    lastMessageDate: String?,
    lastMessageTimestamp: Date?,
    unconsumedMessagesCount: Long,
    senderIdentity: String?
): KMLChannel {
    return KMLChannel(
        uniqueName = uniqueName,
        friendlyName = friendlyName,
        sid = sid,
        pinnedBy = senderIdentity,
        false,
        lastMessageDate = lastMessageDate,
        lastMessageTimestamp = lastMessageTimestamp,
        unreadMessages = unconsumedMessagesCount
    )
}

suspend fun getUnreadCount(conversation: Conversation): Long {
    val isSynchronised = conversation.conversationSynchronised()
    if (!isSynchronised) return 0

    val unreadMessagesCount = conversation.getUnreadMessagesCount()
    // Without a count from the SDK, derive it from the message indexes
    return if (unreadMessagesCount != null) {
        unreadMessagesCount
    } else if (conversation.lastReadMessageIndex != null) {
        conversation.lastMessageIndex?.minus(conversation.lastReadMessageIndex) ?: 0
    } else if (conversation.lastMessageIndex != null) {
        conversation.lastMessageIndex!! + 1
    } else {
        0
    }
}

private const val EXCEPTION_MESSAGE = "Error getting channel list"
