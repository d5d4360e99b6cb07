/*
 * Dagger generates this factory for MediaFullScreenViewModel. Each create argument maps to the
 * constructor parameter with the same @Assisted identifier, so the strings must match exactly.
 */
package com.talsatec.chat.viewmodel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface MediaFullScreenViewModelFactory {
    fun create(
        @Assisted("KEY_CONVERSATION_SID") conversationSid: String,
        @Assisted("KEY_MESSAGE_INDEX") messageIndex: Long,
        @Assisted("KEY_URL") url: String?,
    ): MediaFullScreenViewModel
}
