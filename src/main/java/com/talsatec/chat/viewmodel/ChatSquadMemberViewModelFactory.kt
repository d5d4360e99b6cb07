/*
 * Dagger assisted factory for ChatSquadMemberViewModel that takes the org, user, participants,
 * direct-message channels, new-channel flag, squad name, channel action and conversation sid per
 * creation.
 */
package com.talsatec.chat.viewmodel

import com.talsatec.chat.data.local.ChannelAction
import com.talsatec.chat.models.KMLChannel
import com.talsatec.chat.models.KMLChatSquadMember
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import java.util.ArrayList

@AssistedFactory
interface ChatSquadMemberViewModelFactory {
    fun create(
        @Assisted orgId: Int,
        @Assisted("userId") userId: String,
        @Assisted participants: ArrayList<KMLChatSquadMember>,
        @Assisted directMessages: ArrayList<KMLChannel>,
        @Assisted newChannel: Boolean,
        @Assisted("squadName") squadName: String,
        @Assisted("KEY_EXTRA_CHANNEL_ACTION") channelAction: ChannelAction,
        @Assisted("KEY_EXTRA_CONVERSATION_ID") conversationSid: String,
    ): ChatSquadMemberViewModel
}
