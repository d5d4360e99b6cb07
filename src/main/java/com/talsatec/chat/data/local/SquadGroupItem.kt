/*
 * Pairs a group's name with a count of selected items; SquadGroupListItem builds these with the
 * count at zero.
 */
package com.talsatec.chat.data.local

data class SquadGroupItem(
    val groupName: String,
    val selectedCount: Int
)
