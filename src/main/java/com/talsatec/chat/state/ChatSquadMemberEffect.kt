/*
 * One-off events from the squad member screen: open a direct message with chat arguments, create a
 * channel from chosen members, or show a snackbar after participants are added.
 */
package com.talsatec.chat.state

import com.talsatec.chat.data.local.NewChatArgs
import com.talsatec.chat.models.KMLChatSquadMember
import com.talsatec.views.common.model.Message

sealed interface ChatSquadMemberEffect {
    data class DirectMessage(val newChatArgs: NewChatArgs) : ChatSquadMemberEffect
    data class CreateChannel(val squadMemberList: List<KMLChatSquadMember>) : ChatSquadMemberEffect
    data class NewParticipantsAdded(val snackBarMessage: Message) : ChatSquadMemberEffect
}
