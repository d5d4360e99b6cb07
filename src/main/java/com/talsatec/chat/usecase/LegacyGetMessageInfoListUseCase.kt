/*
 * Splits a message's recipients into read and unread name lists on the given dispatcher. It
 * returns exactly two items, Read then Unread, and either list may be empty.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.models.KMLConversationParticipant
import com.talsatec.chat.models.KMLMessageInfoItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class LegacyGetMessageInfoListUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(
        senderIdentity: String,
        conversationParticipants: List<KMLConversationParticipant>,
    ): List<KMLMessageInfoItem> = withContext(dispatcher) {
        // Duplicate names are kept, one entry per participant.
        val readInfoList = mutableListOf<String>()
        val unreadInfoList = mutableListOf<String>()

        // Sorting happens before the split, so both lists stay ordered by trimmed lowercase name.
        // For example, " bob" and "Amy" give Amy then bob, and the stored names are trimmed but
        // keep their case.
        conversationParticipants
            .sortedBy { it.friendlyName.trim().lowercase() }
            .forEach { kmlConversationParticipant ->
                // exclude the sender
                if (kmlConversationParticipant.identity != senderIdentity) {
                    val friendlyName = kmlConversationParticipant.friendlyName.trim()
                    if (kmlConversationParticipant.readMessage) {
                        readInfoList.add(friendlyName)
                    } else {
                        unreadInfoList.add(friendlyName)
                    }
                }
            }
        listOf(
            KMLMessageInfoItem.Read(squadMemberList = readInfoList),
            KMLMessageInfoItem.Unread(squadMemberList = unreadInfoList),
        )
    }
}
