/*
 * Declares a Dagger assisted factory that builds AddParticipantsViewModel from three runtime
 * strings, each given a distinct qualifier.
 */
package com.talsatec.chat.viewmodel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface AddParticipantsViewModelFactory {
    fun create(
        @Assisted("KEY_EXTRA_ORG_ID") orgId: String,
        @Assisted("KEY_EXTRA_CONVERSATION_ID") conversationSid: String,
        @Assisted("KEY_EXTRA_USER_ID") userId: String
    ): AddParticipantsViewModel
}
