/*
 * Dagger assisted factory for ConversationSettingsViewModel; since all four parameters are
 * Strings, the qualifier names must match the constructor's @Assisted values exactly.
 */
package com.talsatec.chat.viewmodel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
internal interface ConversationSettingsViewModelFactory {
    fun create(
        @Assisted("HEADER_TITLE") headerTitle: String,
        @Assisted("CONVERSATION_ID") conversationSid: String,
        @Assisted("ORGANISATION_ID") orgId: String,
        @Assisted("USER_ID") userId: String,
    ): ConversationSettingsViewModel
}
