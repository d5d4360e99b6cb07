/*
 * Tags a list of user role items as either selected staff or selected athletes, so a `when` over
 * the sealed type stays exhaustive.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.data.local.UserRoleItem

sealed class GroupSelectedSquadMember(open val userRoleItems: List<UserRoleItem>) {

    data class SelectedStaff(
        override val userRoleItems: List<UserRoleItem>
    ) : GroupSelectedSquadMember(userRoleItems)

    data class SelectedAthletes(
        override val userRoleItems: List<UserRoleItem>
    ) : GroupSelectedSquadMember(userRoleItems)
}
