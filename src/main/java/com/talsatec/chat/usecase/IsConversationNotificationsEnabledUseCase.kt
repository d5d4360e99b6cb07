/*
 * Fetches the conversation on the injected dispatcher and treats notifications as enabled only
 * when its level is DEFAULT; any other level, such as muted, counts as disabled.
 */
package com.talsatec.chat.usecase

import com.twilio.conversations.Conversation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.io.IOException
import javax.inject.Inject

class IsConversationNotificationsEnabledUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val getConversationUseCase: GetConversationUseCase
) {

    @Throws(IOException::class)
    suspend operator fun invoke(conversationSid: String): Boolean = withContext(dispatcher) {
        val conversation = getConversationUseCase(conversationSid)
        conversation.notificationLevel == Conversation.NotificationLevel.DEFAULT
    }
}
