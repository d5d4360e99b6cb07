/*
 * Maps participant responses from the network into squad-member models, keeping the generated
 * class name fixed through JvmName.
 */
@file:JvmName("GetChannelUsersUseCaseKt")

package com.talsatec.chat.usecase

import com.talsatec.chat.data.network.model.ChatGroupResponse
import com.talsatec.chat.data.network.model.ChatParticipantResponse
import com.talsatec.chat.models.KMLChatSquadMember
import com.talsatec.chat.models.KMLChatSquadMemberGroup

internal fun ChatParticipantResponse.toKMLChatSquadMember(): KMLChatSquadMember {
    // Every group of a participant whose resultType is exactly "STAFF" is flagged as staff; for
    // any other result type, none of its groups are.
    val groups = groups.map { group ->
        group.toKMLChatSquadMemberGroup(isStaffGroup = resultType == "STAFF")
    }

    return KMLChatSquadMember(
        displayName = displayName,
        groups = groups,
        position = position,
        positionGroup = positionGroup,
        userId = userId,
        resultType = resultType
    )
}

private fun ChatGroupResponse.toKMLChatSquadMemberGroup(isStaffGroup: Boolean): KMLChatSquadMemberGroup {
    return KMLChatSquadMemberGroup(groupType, groupName, isStaffGroup)
}
