/*
 * Builds a conversation's participant list grouped by user type. It loads the participants for the
 * caller's identity and maps each one to a ConversationSettingsUser, passing the conversation type
 * and the caller's admin flag. It then buckets them by each participant's raw userType string and
 * keeps only buckets whose name matches a UserType entry, ignoring case. HTTP and Twilio failures
 * surface as IOException.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.data.local.ConversationSettingsUser
import com.talsatec.chat.models.UserType
import com.talsatec.chat.utils.KMLNewMessageUtils
import com.twilio.util.TwilioException
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class GetGroupedChannelSettingsParticipantsUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val isConversationAdminUserUseCase: IsConversationAdminUserUseCase,
    private val getConversationTypeUseCase: GetConversationTypeUseCase,
    private val getConversationParticipantsUseCase: GetConversationParticipantsUseCase,
    private val mapKMLUserToConversationUserUseCase: MapKMLUserToConversationUserUseCase
) {

    @Throws(IOException::class)
    suspend operator fun invoke(
        conversationSid: String,
        orgId: String,
        userId: String
    ): Map<UserType, List<ConversationSettingsUser>> {
        return withContext(dispatcher) {
            try {
                val identity = KMLNewMessageUtils.combineWithPipe(orgId, userId)

                // associateBy keeps the last participant for each identity, so duplicate
                // identities produce a single user.
                val participantsByIdentity = getConversationParticipantsUseCase(conversationSid, identity)
                    .associateBy { participant -> participant.identity }

                val conversationType = getConversationTypeUseCase(conversationSid)
                // Computed once for the calling identity and passed to every mapping call, so all
                // users share the same admin flag.
                val isAdminUser = isConversationAdminUserUseCase(conversationSid, identity)
                val users = participantsByIdentity.values.map { participant ->
                    mapKMLUserToConversationUserUseCase(
                        conversationSid,
                        isAdminUser,
                        participant,
                        conversationType
                    )
                }

                // Both sides are upper-cased with Locale.ROOT, so the match ignores case and does
                // not depend on the device locale.
                val allowedUserTypes = UserType.entries.map { it.name.uppercase(Locale.ROOT) }.toHashSet()

                val groupedUsersByType = mutableMapOf<UserType, MutableList<ConversationSettingsUser>>()
                val participantsGroupedByUserType = mutableMapOf<String, MutableList<ConversationSettingsUser>>()

                users.forEach { user ->
                    val userType = participantsByIdentity[user.identity]?.userType.orEmpty()
                    participantsGroupedByUserType.getOrPut(userType) { mutableListOf() }.add(user)
                }

                // Only user types that match a known UserType are kept
                val filteredParticipantsByType = participantsGroupedByUserType
                    .filterKeys { key ->
                        key.uppercase(Locale.ROOT) in allowedUserTypes
                    }

                // Keys that differ only in case, such as "x" and "X", merge into one UserType
                // group here.
                filteredParticipantsByType.forEach { (type, participants) ->
                    participants.forEach { user ->
                        groupedUsersByType.getOrPut(UserType.valueOf(type.uppercase(Locale.ROOT))) {
                            mutableListOf()
                        }.add(user)
                    }
                }

                // Holds only types with at least one user, so a conversation with no participants
                // yields an empty map.
                groupedUsersByType
            } catch (e: HttpException) {
                // Other exception types propagate unchanged.
                throw IOException("Error when getting grouped participants", e)
            } catch (e: TwilioException) {
                throw IOException("Error when getting grouped participants", e)
            }
        }
    }
}
