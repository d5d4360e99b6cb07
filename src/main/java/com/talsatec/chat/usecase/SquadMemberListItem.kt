/*
 * Holds one squad list row: its group type, checked flag and user position group items, each with
 * a default.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.data.local.GroupType
import com.talsatec.chat.data.local.UserPositionGroupItem

data class SquadMemberListItem(
    val groupType: GroupType = GroupType.Squad,
    val isChecked: Boolean = false,
    val userPositionGroupItems: List<UserPositionGroupItem> = emptyList()
)
