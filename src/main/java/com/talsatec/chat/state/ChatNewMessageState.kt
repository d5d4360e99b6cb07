/*
 * Immutable screen state for starting a new message: the chosen message type and its options,
 * squad groups, a search query with its matching results, load status and direct-message creation
 * status.
 */
package com.talsatec.chat.state

import com.talsatec.chat.data.local.CreateDirectMessage
import com.talsatec.chat.data.local.MessageType
import com.talsatec.chat.data.local.SquadGroupListItem
import com.talsatec.chat.data.local.SquadUserGroupItem

data class ChatNewMessageState(
    val headerState: ChannelCreationHeaderState = ChannelCreationHeaderState(),
    val selectedMessageType: MessageType = MessageType.DIRECT_MESSAGE,
    val messageTypeList: List<MessageType> = emptyList(),
    val squadGroupList: List<SquadGroupListItem> = emptyList(),
    val searchQuery: String = "",
    val searchResult: List<SquadUserGroupItem> = emptyList(),
    val loadState: LoadState = LoadState.Data(),
    val createDirectMessage: CreateDirectMessage = CreateDirectMessage(),
)
