/*
 * Three effect cases for starting a new message, each carrying only its own payload: a named
 * member group with a channel flag, members for a new channel, or direct-chat arguments.
 */
package com.talsatec.chat.state

import com.talsatec.chat.data.local.NewChatArgs
import com.talsatec.chat.models.KMLChatSquadMember

sealed interface ChatNewMessageEffect {
    data class SquadMember(
        val groupName: String,
        val squadMembers: List<KMLChatSquadMember>,
        val isChannel: Boolean,
    ): ChatNewMessageEffect

    data class CreateChannel(
        val squadMemberList: List<KMLChatSquadMember>
    ): ChatNewMessageEffect

    data class DirectMessage(
        val newChatArgs: NewChatArgs
    ): ChatNewMessageEffect
}
