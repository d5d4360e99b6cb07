package com.talsatec.chat.usecase

import com.talsatec.chat.models.KMLConversationParticipant
import com.talsatec.chat.models.KMLMessageInfoItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * This use case is responsible for generating a comprehensive list of message info items based on
 * the participant's read receipts. It categorizes the participants into those who have read the
 * message and those who haven't, and provides a structured list for display.
 */
class ParseMessageInfoListUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher
) {

    suspend operator fun invoke(
        currentMessageIndex: Long,
        userTwilioId: String,
        conversationParticipants: List<KMLConversationParticipant>
    ): List<KMLMessageInfoItem> = withContext(dispatcher) {
        val readList = mutableListOf<String>()
        val unreadList = mutableListOf<String>()

        // Sorting happens before splitting, so both lists come out alphabetical, ignoring case and
        // surrounding spaces.
        conversationParticipants.sortedBy { participant -> participant.friendlyName.trim().lowercase() }
            .filter { participant -> participant.identity != userTwilioId }
            .forEach { participant ->
                val name = participant.friendlyName.trim()
                val lastReadMessageIndex = participant.lastReadMessageIndex
                // A participant whose last read index equals the message index counts as having
                // read it, e.g. index 5 read covers message 5.
                if (lastReadMessageIndex >= currentMessageIndex) {
                    readList.add(name)
                } else {
                    unreadList.add(name)
                }
            }

        // Both groups are always returned in Read, Unread order, even when one or both lists are
        // empty.
        listOf(
            KMLMessageInfoItem.Read(
                squadMemberList = readList
            ),
            KMLMessageInfoItem.Unread(
                squadMemberList = unreadList
            )
        )
    }
}
