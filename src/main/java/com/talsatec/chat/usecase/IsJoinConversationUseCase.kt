/*
 * Reports, on the given dispatcher, whether the current user has joined a conversation by asking
 * the conversation store. Twilio and HTTP failures both come out as IOException, so callers handle
 * one checked error type.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.data.network.IConversationStore
import com.talsatec.chat.utils.rethrowAsIOException
import com.twilio.util.TwilioException
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

class IsJoinConversationUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val conversationStore: IConversationStore,
) {
    @Throws(IOException::class)
    suspend operator fun invoke(conversationSid: String): Boolean =
        withContext(dispatcher) {
            try {
                conversationStore.userHasJoinedConversation(conversationSid)
            } catch (e: TwilioException) {
                throw e.rethrowAsIOException("Couldn't join conversation")
            } catch (e: HttpException) {
                Timber.e(
                    e,
                    "Couldn't join conversation"
                )
                // HTTP failures are logged here and wrapped so that the original exception stays
                // as the cause of the IOException.
                throw IOException(e)
            }
        }
}
