/*
 * Declares a Dagger assisted factory for ChatChannelDetailsViewModel. The qualifier on userId must
 * match the one on that view model's constructor parameter.
 */
package com.talsatec.chat.viewmodel

import com.talsatec.chat.models.KMLChatSquadMember
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface ChatChannelDetailsViewModelFactory {
    fun create(
        @Assisted orgId: Int,
        @Assisted("userId") userId: String,
        @Assisted participants: ArrayList<KMLChatSquadMember>,
    ): ChatChannelDetailsViewModel
}
