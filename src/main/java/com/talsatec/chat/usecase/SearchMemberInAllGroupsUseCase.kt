/*
 * Searches participants by display name and groups the matches for display. Staff go under one
 * localized all-staff heading, and athletes under each of their group names. Each user is marked
 * checked when its id is in the current SelectedUserIdMapController selection, and the groups come
 * back sorted.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.R
import com.talsatec.chat.data.local.SquadUserGroupItem
import com.talsatec.chat.data.local.UserItem
import com.talsatec.chat.models.KMLChatSquadMember
import com.talsatec.chat.utils.SelectedUserIdMapController
import com.talsatec.views.common.resources.StringResourcesUtil
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SearchMemberInAllGroupsUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val stringResourcesUtil: StringResourcesUtil,
) {
    suspend operator fun invoke(
        searchQuery: String,
        participants: List<KMLChatSquadMember>,
    ): List<SquadUserGroupItem> = withContext(dispatcher) {
        // An empty query would match every name through contains, so blank queries return no
        // groups at all.
        if (searchQuery.isBlank()) return@withContext emptyList()

        val selectedUserIds = SelectedUserIdMapController.getAllSelectedUserIds()

        val matchedGroups = mutableMapOf<String, MutableList<UserItem>>()

        val filteredMembers = participants.filter { member ->
            member.displayName.contains(searchQuery, ignoreCase = true)
        }

        filteredMembers.forEach { member ->
            if (member.resultType.equals("STAFF", true)) {
                // The localized label is both the map key here and the marker the final sort looks
                // for, so both must use the same string resource.
                val staffGroupName = stringResourcesUtil.getString(R.string.kitman_chat_all_staff)
                matchedGroups.getOrPut(staffGroupName) { mutableListOf() }
                    .add(UserItem(userId = member.userId, member.displayName.trim()))
            } else if (member.resultType.equals("ATHLETE", true) && member.groups.isNotEmpty()) {
                // An athlete in several groups appears once in each; for example, one in two
                // squads yields two UserItems with the same userId.
                member.groups.forEach { group ->
                    val groupName = group.groupName.trim()
                    matchedGroups.getOrPut(groupName) { mutableListOf() }
                        .add(UserItem(userId = member.userId, member.displayName.trim()))
                }
            }
        }

        // The sort orders false before true, so the all-staff flag places that group after all
        // others, and the remaining group names then compare case-sensitively.
        matchedGroups
            .mapValues { (_, users) ->
                users.toList().map { user ->
                    val isSelected = selectedUserIds.contains(user.userId)
                    user.copy(isChecked = isSelected)
                }
            }
            .map { (groupName, users) ->
                SquadUserGroupItem(name = groupName, userItems = users)
            }
            // The all-staff group goes last, the rest are ordered by name.
            .sortedWith(
                compareBy(
                    { it.name == stringResourcesUtil.getString(R.string.kitman_chat_all_staff) },
                    { it.name },
                ),
            )
    }
}
