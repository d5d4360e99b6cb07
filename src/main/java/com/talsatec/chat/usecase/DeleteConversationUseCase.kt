package com.talsatec.chat.usecase

import com.talsatec.chat.data.network.IConversationStore
import com.twilio.util.TwilioException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

/**
 * Makes the user an admin of the Twilio conversation, then deletes it.
 * Returns false when a Twilio or HTTP error occurs.
 * @param conversationSid Unique Twilio channel identifier
 */
class DeleteConversationUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val conversationStore: IConversationStore,
    private val makeUserAsAdminUseCase: MakeUserAsAdminUseCase
) {

    suspend operator fun invoke(
        conversationSid: String,
        orgId: String,
        userId: String
    ): Boolean =
        withContext(dispatcher) {
            try {
                // The admin step runs first so the delete below is only attempted after it
                // returns; if it throws, the delete is skipped.
                makeUserAsAdminUseCase(conversationSid, orgId, userId)
                // The result of this call is returned as is; only Twilio and HTTP exceptions
                // become false, any other exception propagates.
                conversationStore.deleteConversation(conversationSid)
            } catch (e: TwilioException) {
                Timber.e(e, "Error when deleting conversation")
                false
            } catch (e: HttpException) {
                Timber.e(e, "Error when deleting conversation")
                false
            }
        }
}
