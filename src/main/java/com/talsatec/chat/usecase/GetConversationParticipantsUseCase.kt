/*
 * Builds the list of participants to show for one conversation. It loads the conversation from the
 * store and splits its participants into chunks of 100. For each chunk it can fetch grouped
 * participant data to fill in user types, and it looks up friendly names concurrently. Results
 * from every chunk go into one shared mutable list. Participants with empty names are then
 * dropped, and the rest are sorted by name, ignoring case. Twilio and HTTP failures surface as
 * exceptions built from the original error.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.data.network.IChatParticipantStore
import com.talsatec.chat.data.network.IConversationStore
import com.talsatec.chat.data.network.model.ChatParticipantsIdentities
import com.talsatec.chat.models.KMLConversationParticipant
import com.talsatec.chat.utils.KMLNewMessageUtils
import com.talsatec.chat.utils.rethrowAsIOException
import com.twilio.conversations.extensions.getAndSubscribeUser
import com.twilio.util.TwilioException
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

/**
 * Use case to get participants of a conversation.
 * Participants are processed in chunks of 100, and grouped participant data is fetched per chunk.
 */
class GetConversationParticipantsUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val conversationStore: IConversationStore,
    private val chatParticipantStore: IChatParticipantStore,
) {

    /**
     * With the default empty userIdentity, no grouped data is fetched. A participant is flagged as
     * the caller's own only when its identity equals userIdentity exactly.
     */
    suspend operator fun invoke(conversationSid: String, userIdentity: String = ""): List<KMLConversationParticipant> = try {
        withContext(dispatcher) {
            conversationStore.getConversation(conversationSid)
                .participantsList.orEmpty()
                .chunked(100)
                .fold(mutableListOf<KMLConversationParticipant>()) { acc, chunk ->
                    val groupedParticipants = if(userIdentity.isNotEmpty()) {
                        // One grouped request is made per chunk, so 250 participants give chunks
                        // of 100, 100 and 50 and three requests. If two entries share an identity,
                        // associateBy keeps the last one.
                        chatParticipantStore.getGroupedParticipants(
                            KMLNewMessageUtils.getOrgIdWithoutUserId(userIdentity),
                            ChatParticipantsIdentities(chunk.map { it.identity }),
                        ).associateBy { it.identity }
                    } else {
                     // Without a user identity no org id can be derived, so every userType falls
                     // back to the empty string.
                     emptyMap()
                    }

                    // Each participant's user lookup runs as its own async child of the
                    // withContext scope. awaitAll finishes the whole chunk before the next chunk
                    // starts, and the first failure is rethrown from it.
                    chunk.map { participant ->
                        async {
                            // A null lastReadMessageIndex becomes -1.
                            KMLConversationParticipant(
                                identity = participant.identity,
                                friendlyName = participant.getAndSubscribeUser().friendlyName,
                                lastReadMessageIndex = participant.lastReadMessageIndex ?: -1L,
                                isOwnParticipant = userIdentity == participant.identity,
                                userType = groupedParticipants[participant.identity]?.userType ?: ""
                            )
                        }
                    }.awaitAll()
                        .let { participants -> acc.addAll(participants); acc }
                }.filter { user ->
                    user.friendlyName.isNotEmpty()
                }.sortedBy { user -> user.friendlyName.lowercase() }
        }
    } catch (e: TwilioException) {
        // Twilio errors from the conversation load or the user lookups are passed through
        // rethrowAsIOException with this message, and its result is thrown.
        throw e.rethrowAsIOException("Twilio error when getting conversation participants")
    } catch (e: HttpException) {
        // HTTP errors from the grouped participant request are logged here before being wrapped.
        // Other exception types propagate unchanged.
        Timber.e(e, "Error when getting conversation participants")
        throw IOException(e)
    }
}
