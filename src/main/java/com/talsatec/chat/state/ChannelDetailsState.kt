/*
 * Holds the editable channel fields, selected members and load status as one immutable value.
 */
package com.talsatec.chat.state

import com.talsatec.chat.usecase.GroupSelectedSquadMember

data class ChannelDetailsState constructor(
    val channelName: String = "",
    val channelDescription: String = "",
    val allowAthletes: Boolean = true,
    val allowStaff: Boolean = true,
    val fieldError: String = "",
    val groupSelectedSquadMembers: List<GroupSelectedSquadMember> = listOf(),
    val loadState: ChannelDetailsLoadState = ChannelDetailsLoadState.Complete(isAllowSubmission = false)
) {
    fun isValid(): Boolean {
        // A whitespace-only name fails, and any non-empty fieldError also blocks validity.
        return channelName.isNotBlank() && fieldError.isEmpty()
    }
}
