/*
 * Looks up a message by conversation sid and index on the injected dispatcher and returns a
 * temporary content URL for its first attached media. Twilio and HTTP failures are surfaced as
 * IOException, and other exceptions pass through unchanged.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.data.network.IConversationStore
import com.talsatec.chat.utils.rethrowAsIOException
import com.twilio.conversations.extensions.getTemporaryContentUrl
import com.twilio.util.TwilioException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject

class GetTemporaryMediaUrlUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val conversationStore: IConversationStore,
) {

    @Throws(IOException::class)
    suspend operator fun invoke(
        conversationSid: String,
        index: Long,
    ): String = withContext(dispatcher) {
        try {
            val message = conversationStore.getMessageByIndex(
                conversationSid = conversationSid,
                index = index,
            )
            // A missing message or a message with no media returns an empty string rather than
            // failing.
            val attachedMedia = message?.attachedMedia?.firstOrNull() ?: return@withContext ""
            // A null URL also becomes an empty string, and surrounding whitespace is trimmed.
            attachedMedia.getTemporaryContentUrl()?.trim().orEmpty()
        } catch (exception: TwilioException) {
            // Twilio errors are converted by rethrowAsIOException, while HTTP errors below are
            // logged first and then wrapped as the cause.
            throw exception.rethrowAsIOException("Error when getting temporary media url")
        } catch (exception: HttpException) {
            Timber.e(exception, "Error when getting temporary media url")
            throw IOException(exception)
        }
    }

}
