/*
 * Records the last-read message index for a conversation on the injected dispatcher and reports
 * whether the store returned a non-null result.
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

class SetLastReadMessageIndexUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val conversationStore: IConversationStore
) {
    suspend operator fun invoke(conversationSid: String, index: Long) = withContext(dispatcher) {
        try {
            // The result is true when setLastReadMessageIndex returns any non-null value and false
            // when it returns null.
            conversationStore.setLastReadMessageIndex(conversationSid, index) != null
        } catch (e: TwilioException) {
            // The Twilio path throws whatever rethrowAsIOException builds from the exception and
            // message, while the HTTP path logs and wraps directly.
            throw e.rethrowAsIOException("Couldn't set last read message index")
        } catch (e: HttpException) {
            Timber.e(e, "Couldn't set last read message index")
            throw IOException(e)
        }
    }
}
