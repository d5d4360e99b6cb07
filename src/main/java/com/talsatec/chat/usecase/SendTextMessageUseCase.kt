/*
 * Sends a text message to a conversation through the conversation store on the injected
 * dispatcher. Twilio and HTTP failures are logged and rethrown as IOException.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.data.network.IConversationStore
import com.twilio.util.TwilioException
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

class SendTextMessageUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val conversationStore: IConversationStore
) {

    suspend operator fun invoke(conversationSid: String, message: String) =
        withContext(dispatcher) {
            try {
                conversationStore.sendTextMessage(conversationSid, message)
            } catch (e: TwilioException) {
                Timber.e(e, "Couldn't send text message")
                // The Twilio error is logged but not attached as the cause, unlike the HTTP
                // branch; other exception types pass through unchanged.
                throw IOException()
            } catch (e: HttpException) {
                Timber.e(e, "Couldn't send text message")
                throw IOException(e)
            }
        }
}
