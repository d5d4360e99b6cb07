/*
 * Dagger assisted factory whose two @Assisted names match the view model constructor's, which
 * tells its two String arguments apart.
 */
package com.talsatec.chat.viewmodel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface ConversationViewModelFactory {
    fun create(
        @Assisted("CONVERSATION_SID")
        conversationSid: String,
        @Assisted("SENDER_ID")
        senderId: String
    ): ConversationViewModel
}
