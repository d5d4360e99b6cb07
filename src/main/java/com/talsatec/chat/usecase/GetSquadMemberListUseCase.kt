/*
 * Builds a three-level selectable tree of members, by position group, then position, then user,
 * for one squad or, failing that, the staff group. It runs on the injected dispatcher and reads
 * the selected user ids once from SelectedUserIdMapController. That single snapshot decides every
 * isChecked flag. A node is checked only when all users beneath it are selected.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.data.local.GroupType
import com.talsatec.chat.data.local.UserPositionGroupItem
import com.talsatec.chat.data.local.UserPositionItem
import com.talsatec.chat.extensions.toUserItem
import com.talsatec.chat.models.KMLChatSquadMember
import com.talsatec.chat.utils.SelectedUserIdMapController
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.io.IOException
import javax.inject.Inject

class GetSquadMemberListUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher
) {

    @Throws(IOException::class)
    suspend operator fun invoke(
        squadName: String,
        squadMembers: List<KMLChatSquadMember>
    ): SquadMemberListItem = withContext(dispatcher) {
        val selectedUserIds = SelectedUserIdMapController.getAllSelectedUserIds()
        val filteredSquadMembers = squadMembers.filter { member ->
            member.groups.any { it.groupName.equals(squadName, ignoreCase = true) }
        }

        // When no member belongs to a group whose name matches squadName case-insensitively, every
        // member whose resultType is STAFF is used instead.
        val members = filteredSquadMembers.ifEmpty {
            // assume that squadName is not squad name, but staff group name
            squadMembers.filter { it.resultType.equals("STAFF", ignoreCase = true) } // group staff have resultType = STAFF
        }

        // The type records which branch supplied the members: Staff when the name match found
        // nobody, Squad otherwise.
        val type = if (filteredSquadMembers.isEmpty()) {
            GroupType.Staff
        } else {
            GroupType.Squad
        }

        // On an empty member list, all() returns true, so the root comes out checked.
        val allUserSelected = members.all { member ->
            selectedUserIds.contains(member.userId)
        }

        // Sorting before groupBy fixes the order of the groups, because groupBy keeps first-seen
        // key order. A null positionGroup sorts first and is keyed as an empty string. Keys are
        // trimmed only after sorting, so " Medic" and "Medic" fall into one group.
        val userGroupedByPositionGroup = members
            .sortedBy { it.positionGroup?.lowercase() }
            .groupBy { it.positionGroup.orEmpty().trim() }
            .map { (positionGroup, usersByPositionGroup) ->
                val allGroupUserSelected = usersByPositionGroup.all { user ->
                    selectedUserIds.contains(user.userId)
                }

                val userGroupedByPosition = usersByPositionGroup
                    .sortedBy { it.position?.lowercase() }
                    .groupBy { it.position.orEmpty().trim() }
                    .map { (position, usersByPosition) ->
                        val isPositionGroupEqualPosition = (positionGroup == position)

                        // The match is case-sensitive on the trimmed keys. For example, group
                        // "Medic" with position "Medic" gets an empty name, while position "medic"
                        // keeps its own name.
                        val groupedPosition = if (isPositionGroupEqualPosition) {
                            // show positionGroup instead of "position"
                            ""
                        } else
                            position

                        val allPositionUserSelected = usersByPosition.all { user ->
                            selectedUserIds.contains(user.userId)
                        }

                        // distinctBy keeps the first entry per userId after the name sort. The
                        // checked flag above is computed before this deduplication, but duplicates
                        // cannot change the result of all().
                        val users = usersByPosition
                            .sortedBy { it.displayName.lowercase() }
                            .distinctBy { it.userId }
                            .map {
                                it.toUserItem(selectedUserIds.contains(it.userId))
                            }

                        UserPositionItem(
                            name = groupedPosition,
                            isChecked = allPositionUserSelected,
                            userItems = users
                        )
                    }

                UserPositionGroupItem(
                    name = positionGroup,
                    isChecked = allGroupUserSelected,
                    userPositionItems = userGroupedByPosition
                )
            }

        SquadMemberListItem(
            groupType = type,
            isChecked = allUserSelected,
            userPositionGroupItems = userGroupedByPositionGroup
        )
    }
}
