/*
 * Splits groups into two list sections, Squads and Staff, each wrapping SquadGroupItem entries
 * built from SquadGroup names. The sealed base exposes squadGroupItems, so callers can read the
 * items of either section without checking which type it is.
 */
package com.talsatec.chat.data.local

import com.talsatec.chat.models.SquadGroup

sealed class SquadGroupListItem(
    open val squadGroupItems: List<SquadGroupItem>
) {
    data class Squads(
        override val squadGroupItems: List<SquadGroupItem>
    ): SquadGroupListItem(squadGroupItems)

    data class Staff(
        override val squadGroupItems: List<SquadGroupItem>
    ): SquadGroupListItem(squadGroupItems)

    companion object {
        /**
         * Returns exactly two sections, Squads first and then Staff, even when an input list is
         * empty, and every selectedCount starts at 0.
         */
        fun getSquadGroupListItems(squads: List<SquadGroup>, staff: List<SquadGroup>): List<SquadGroupListItem> =
            listOf(
                Squads(squads.map { SquadGroupItem(groupName = it.groupName, selectedCount = 0) }),
                Staff(staff.map { SquadGroupItem(groupName = it.groupName, selectedCount = 0) }),
            )
    }
}
