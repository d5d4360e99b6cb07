/*
 * Marks every message in a conversation as read through the conversation store, on the injected
 * dispatcher.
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

class SetAllMessagesReadUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val conversationStore: IConversationStore
) {
    suspend operator fun invoke(conversationSid: String) = withContext(dispatcher) {
        try {
            conversationStore.setAllMessagesRead(conversationSid)
        } catch (e: TwilioException) {
            Timber.e("Couldn't set all messages as read")
            // A Twilio failure is logged without its stack trace and yields false instead of
            // throwing, so callers get the store's result or false. HTTP failures still surface as
            // IOException.
            false
        } catch (e: HttpException) {
            Timber.e(e, "Couldn't set all messages as read")
            throw IOException(e)
        }
    }
}
