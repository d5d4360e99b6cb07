/*
 * Adds a listener to a conversation found by its sid, running on an injected dispatcher, and turns
 * Twilio and HTTP failures into IOException; any other exception passes through unchanged.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.data.network.IConversationStore
import com.talsatec.chat.utils.rethrowAsIOException
import com.twilio.conversations.ConversationListener
import com.twilio.util.TwilioException
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

class AddConversationListenerUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val conversationStore: IConversationStore,
) {
    @Throws(IOException::class)
    suspend operator fun invoke(conversationSid: String, conversationListener: ConversationListener) {
        // The store lookup and the listener registration both run on the injected dispatcher, and
        // the call returns only after the listener is added.
        withContext(dispatcher) {
            try {
                val conversation = conversationStore.getConversation(conversationSid)
                conversation.addListener(conversationListener)
            } catch (ex: TwilioException) {
                throw ex.rethrowAsIOException("Couldn't add conversationListener")
            } catch (ex: HttpException) {
                // HTTP failures are logged here, and the original exception is kept as the cause
                // of the new IOException.
                Timber.e(ex, "Couldn't add conversationListener")
                throw IOException(ex)
            }
        }
    }
}
