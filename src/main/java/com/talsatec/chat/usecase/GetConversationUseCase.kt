/*
 * Fetches a conversation by its sid from the injected store on the injected dispatcher, turning a
 * TwilioException into an IOException so callers only have to handle one error type.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.data.network.IConversationStore
import com.twilio.conversations.Conversation
import com.twilio.util.TwilioException
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * This use case is used for getting a conversation from a given conversation sid.
 */
class GetConversationUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val conversationStore: IConversationStore
) {

    @Throws(IOException::class)
    suspend operator fun invoke(conversationSid: String): Conversation {
        return withContext(dispatcher) {
            try {
                conversationStore.getConversation(conversationSid)
            } catch (error: TwilioException) {
                // The Twilio error is kept as the cause, and any other exception type thrown by
                // the store passes through unchanged.
                throw IOException("Unable to get twilio conversation", error)
            }
        }
    }
}
