/*
 * Dagger assisted factory for LegacyChatConversationViewModel, taking the same two @Assisted-named
 * String arguments as the conversation factory.
 */
package com.talsatec.chat.viewmodel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface LegacyChatConversationViewModelFactory {
    fun create(
        @Assisted("CONVERSATION_SID")
        conversationSid: String,
        @Assisted("SENDER_ID")
        senderId: String
    ): LegacyChatConversationViewModel
}
