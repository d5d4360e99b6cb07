/*
 * Screen state for adding participants: the selection count, search text, group and user-group
 * lists, and the load state.
 */
package com.talsatec.chat.state

import com.talsatec.chat.data.local.SquadGroupListItem
import com.talsatec.chat.data.local.SquadUserGroupItem

data class AddNewParticipantsState(
    val selectedParticipants: Int = 0,
    val searchText: String = "",
    val squadGroupList: List<SquadGroupListItem> = emptyList(),
    val squadUserGroupList: List<SquadUserGroupItem> = emptyList(),
    val loadState: LoadState = LoadState.Data(),
) {
    /**
     * With a count of zero or a submit already in progress, submission is blocked.
     */
    val isSubmissionAllowed: Boolean
        get() = selectedParticipants >= 1 && !loadState.isSubmitLoading
}
