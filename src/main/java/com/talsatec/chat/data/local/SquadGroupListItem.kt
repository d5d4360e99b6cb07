package com.talsatec.chat.data.local

/**
 * Both subclasses carry the same list; the subtype alone tells squads from staff.
 */
internal sealed class SquadGroupListItem(
    open val squadGroupItems: List<SquadGroupItem>
) {
    data class Squads(
        override val squadGroupItems: List<SquadGroupItem>
    ): SquadGroupListItem(squadGroupItems)

    data class Staff(
        override val squadGroupItems: List<SquadGroupItem>
    ): SquadGroupListItem(squadGroupItems)
}
