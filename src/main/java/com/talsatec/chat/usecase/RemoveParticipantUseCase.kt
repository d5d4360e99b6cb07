/*
 * Removes a participant from a chat conversation on the injected dispatcher. It first runs
 * makeUserAsAdminUseCase for the conversation, org and user, then loads the conversation from the
 * store and removes the participant by identity. Twilio and HTTP failures from any step are
 * rethrown as IOException, so callers catch a single exception type.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.data.network.IConversationStore
import com.twilio.conversations.extensions.removeParticipantByIdentity
import com.twilio.util.TwilioException
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class RemoveParticipantUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val conversationStore: IConversationStore,
    private val makeUserAsAdminUseCase: MakeUserAsAdminUseCase,
) {
    @Throws(IOException::class)
    suspend operator fun invoke(
        conversationSid: String,
        orgId: String,
        userId: String,
        participantIdentity: String,
    ) = withContext(dispatcher) {
        try {
            // This runs before the removal, so if it throws, no participant is removed.
            makeUserAsAdminUseCase(conversationSid, orgId, userId)
            val conversation = conversationStore.getConversation(conversationSid)
            conversation.removeParticipantByIdentity(participantIdentity)
        } catch (e: TwilioException) {
            throw IOException("Error when removing participant", e)
        } catch (e: HttpException) {
            throw IOException("Error when removing participant", e)
        }
    }
}
