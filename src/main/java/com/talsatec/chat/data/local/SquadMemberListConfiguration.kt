/*
 * Configures a member list entry by its name and the element shown on its right: either a chevron
 * icon, which may be hidden, or an admin label.
 */
package com.talsatec.chat.data.local

data class SquadMemberListConfiguration(
    val name: String,
    val rightAction: RightAction
) {
    sealed interface RightAction {
        data class ChevronIcon(val showIcon: Boolean): RightAction
        data object ShowAdminLabel : RightAction
    }
}
