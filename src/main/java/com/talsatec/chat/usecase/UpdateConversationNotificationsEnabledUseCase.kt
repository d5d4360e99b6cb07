/*
 * Mutes or unmutes a Twilio conversation on the injected dispatcher. It looks up the conversation
 * by sid through GetConversationUseCase and then sets its notification level. An IOException is
 * logged and not rethrown, so callers never see that failure.
 */
package com.talsatec.chat.usecase

import com.twilio.conversations.Conversation
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

class UpdateConversationNotificationsEnabledUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val getConversationUseCase: GetConversationUseCase,
) {
    suspend operator fun invoke(conversationSid: String, enabled: Boolean) = withContext(dispatcher) {
        try {
            val conversation = getConversationUseCase(conversationSid)

            // True maps to DEFAULT and false to MUTED.
            conversation.setNotificationLevel(
                if (enabled) Conversation.NotificationLevel.DEFAULT else Conversation.NotificationLevel.MUTED
            ) {
                // Runs only from the callback passed to setNotificationLevel.
                Timber.i("conversation notifications updated")
            }
        } catch (e: IOException) {
            Timber.e(e, "Could not update conversation notifications")
        }
    }
}
