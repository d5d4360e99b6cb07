/*
 * Builds the athlete and staff groups of selected squad members on the injected dispatcher.
 * Selected ids come from SelectedUserIdMapController, and members are sorted by trimmed,
 * lowercased display name. Each selected member is then converted into a UserRoleItem tagged with
 * its role type.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.data.local.UserRoleItem
import com.talsatec.chat.data.local.UserRoleType
import com.talsatec.chat.extensions.toUserRoleItem
import com.talsatec.chat.models.KMLChatSquadMember
import com.talsatec.chat.utils.SelectedUserIdMapController
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * This use case is used to get the selected members from a given list of
 * chat members. We filter those members by using [SelectedUserIdMapController],
 * sort them by display name and group them into athletes and staff.
 */
class GetGroupSelectedMemberListUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher
) {

    suspend operator fun invoke(
        squadMembers: List<KMLChatSquadMember>
    ): List<GroupSelectedSquadMember> {
        return withContext(dispatcher) {
            val selectedUserIdList = SelectedUserIdMapController.getAllSelectedUserIds()
            // Sorting before splitting the members keeps both output lists in name order. sortedBy
            // is stable, so members with equal names keep their input order.
            val sortedMembers = squadMembers.sortedBy {
                it.displayName.trim().lowercase()
            }
            val selectedAthletes = mutableListOf<UserRoleItem>()
            val selectedStaff = mutableListOf<UserRoleItem>()

            sortedMembers.forEach { member ->
                if (!selectedUserIdList.contains(member.userId)) return@forEach
                // resultType is compared without regard to case, so "athlete" or "Staff" both
                // match. Any other value drops the member even when it is selected.
                when {
                    member.resultType.equals(
                        "ATHLETE", ignoreCase = true
                    ) -> selectedAthletes.add(member.toUserRoleItem(UserRoleType.Athlete))

                    member.resultType.equals(
                        "STAFF", ignoreCase = true
                    ) -> selectedStaff.add(member.toUserRoleItem(UserRoleType.Staff))
                }
            }

            // Both groups are always returned, athletes first, even when one or both lists are
            // empty.
            listOf(
                GroupSelectedSquadMember.SelectedAthletes(selectedAthletes),
                GroupSelectedSquadMember.SelectedStaff(selectedStaff)
            )
        }
    }
}
