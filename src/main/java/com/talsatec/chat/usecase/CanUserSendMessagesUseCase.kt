/*
 * Asks the conversation store whether a user may send messages in a conversation, on the injected
 * dispatcher. Twilio errors go through rethrowAsIOException with a message, while HTTP errors are
 * logged and wrapped, so both reach the caller as IOException.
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

class CanUserSendMessagesUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val conversationStore: IConversationStore
) {
    @Throws(IOException::class)
    suspend operator fun invoke(conversationSid: String, userId: String): Boolean = withContext(dispatcher) {
        try {
            // The store's Boolean is returned unchanged as the value of withContext.
            conversationStore.canUserSendMessages(conversationSid, userId)
        } catch (twilioException: TwilioException) {
            throw twilioException.rethrowAsIOException("Couldn't get user role")
        } catch (exception: HttpException) {
            Timber.e(exception, "Couldn't get user role")
            throw IOException(exception)
        }
    }
}
