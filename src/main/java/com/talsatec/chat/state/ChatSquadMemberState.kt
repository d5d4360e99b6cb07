/*
 * Immutable state for the squad member screen, holding the header, squad name and members, the
 * multi-selection flag, a search query with matching users and direct-message creation status.
 */
package com.talsatec.chat.state

import com.talsatec.chat.data.local.CreateDirectMessage
import com.talsatec.chat.data.local.UserItem
import com.talsatec.chat.usecase.SquadMemberListItem

data class ChatSquadMemberState(
    val headerState: ChannelCreationHeaderState = ChannelCreationHeaderState(),
    val squadName: String = "",
    val squadMemberListItem: SquadMemberListItem = SquadMemberListItem(),
    val isAllowMultiSelection: Boolean = false,
    val searchQuery: String = "",
    val searchResult: List<UserItem> = emptyList(),
    val createDirectMessage: CreateDirectMessage = CreateDirectMessage(),
) {
    /**
     * True only when the header's right button is enabled and no direct-message creation is
     * loading, so submitting stays off during creation.
     */
    val isSubmissionAllowed: Boolean
        get() = headerState.rightButtonState.toEnable &&
                !createDirectMessage.isLoading
}
