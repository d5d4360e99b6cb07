/*
 * Adds new participants to a Twilio conversation and returns a success or error snackbar message
 * describing the outcome. The invoke path first calls makeUserAsAdminUseCase, then reads the roles
 * held by the existing participants and asks the participant store for their user types. For each
 * new user type it picks the role an existing participant of that type holds. Each participant is
 * then added concurrently on the injected dispatcher. Twilio, HTTP and IO exceptions are logged
 * and turned into the generic error message.
 */
package com.talsatec.chat.usecase

import com.google.gson.Gson
import com.talsatec.chat.R
import com.talsatec.chat.data.network.IChatParticipantStore
import com.talsatec.chat.data.network.IConversationStore
import com.talsatec.chat.data.network.model.ChatParticipantsIdentities
import com.talsatec.chat.models.NewParticipant
import com.talsatec.chat.utils.toUserRole
import com.talsatec.views.common.model.Message
import com.talsatec.views.common.model.SnackbarType
import com.talsatec.views.common.resources.StringResourcesUtil
import com.twilio.conversations.Attributes
import com.twilio.conversations.extensions.addParticipantByIdentity
import com.twilio.util.TwilioException
import org.json.JSONObject
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class AddParticipantsUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val conversationStore: IConversationStore,
    private val makeUserAsAdminUseCase: MakeUserAsAdminUseCase,
    private val chatParticipantStore: IChatParticipantStore,
    private val stringResourcesUtil: StringResourcesUtil,
    private val gson: Gson = Gson()
) {

    suspend operator fun invoke(
        conversationSid: String,
        orgId: String,
        userId: String,
        newParticipants: List<NewParticipant>
    ): Message = withContext(dispatcher) {
        return@withContext try {
            // This runs first, so a Twilio, HTTP or IO failure here ends the call with the error
            // message before any participant is added.
            makeUserAsAdminUseCase.invoke(conversationSid, orgId, userId)

            //Get the existing participants from the conversation
            val conversation = conversationStore.getConversation(conversationSid)
            // Maps identity to the lowercased role from the participant's attributes, dropping
            // participants with no role or with "channel admin". For example, a role of "Channel
            // User" is kept as "channel user". If an identity appears twice, associate keeps the
            // later entry.
            val userRoles = conversation.participantsList.associate { participant ->
                participant.identity to gson.toUserRole(
                    participant.attributes.toString().lowercase()
                )?.role
            }.filterValues { userType ->
                userType != null && !userType.equals("channel admin", ignoreCase = true)
            } as Map<String, String>

            //Fetch user types from the identities
            val groupedIdentities = if (userRoles.isEmpty()) {
                // The store is not queried when no existing participant has a usable role, so
                // every new participant gets the default read-only role.
                emptyMap()
            } else chatParticipantStore.getGroupedParticipants(
                orgId,
                ChatParticipantsIdentities(userRoles.keys.toList())
            ).groupBy({ it.userType }, { it.identity })

            //Group user types for new participants
            val groupedUserRolesMap = newParticipants.groupBy { it.userType }.mapValues { (userType, _) ->
                groupedIdentities[userType]?.firstNotNullOfOrNull { userRoles[it] }
                    ?: "channel user - readonly"
            }

            //Invite new participants to the conversation
            val results = newParticipants.map { newParticipant ->
                async {
                    // A failed add is captured as a failed Result, so it does not reach the outer
                    // catch blocks and only lowers the success count.
                    runCatching {
                        // If existing identities a and b are grouped under type "staff" and a has
                        // "channel user", every new "staff" participant gets "channel user". A new
                        // type with no grouped match gets "channel user - readonly".
                        conversation.addParticipantByIdentity(
                            newParticipant.identity,
                            Attributes(
                                JSONObject(mapOf("role" to groupedUserRolesMap[newParticipant.userType]))
                            )
                        )
                    }
                }
            }.awaitAll()
            val successCount = results.count { it.isSuccess }
            // For example, 3 successful adds out of 5 give the plural success text with 3, while 0
            // successes give the error message.
            if (successCount >= 1) generateSuccessMessage(successCount) else generateErrorMessage()
        } catch (ex: TwilioException) {
            Timber.e(ex, "Error when adding new participants")
            generateErrorMessage()
        } catch (ex: HttpException) {
            Timber.e(ex, "Error when adding new participants")
            generateErrorMessage()
        } catch (ex: IOException) {
            Timber.e(ex, "Error when adding new participants")
            generateErrorMessage()
        }
    }

    /**
     * Exactly one success uses the singular string, and any other count is formatted into the
     * plural string.
     */
    private fun generateSuccessMessage(noSuccess: Int): Message {
        val message = stringResourcesUtil.run {
            if (noSuccess == 1) getString(R.string.participant_added_successfully)
            else getString(R.string.participants_added_successfully, noSuccess)
        }
        return Message(text = message, type = SnackbarType.SUCCESS)
    }

    private fun generateErrorMessage(): Message {
        return Message(
            text = stringResourcesUtil.getString(com.talsatec.feature.common.R.string.something_went_wrong),
            type = SnackbarType.ERROR
        )
    }
}
