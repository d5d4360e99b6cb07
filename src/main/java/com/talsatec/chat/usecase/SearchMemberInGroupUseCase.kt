/*
 * Filters a group's participants by a case-insensitive name search and returns matches as UserItem
 * rows carrying their current selection state. The work runs on the injected dispatcher. When
 * groupName equals the localized all-staff name, membership is decided by the member's result type
 * instead of its group names.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.R
import com.talsatec.chat.data.local.UserItem
import com.talsatec.chat.models.KMLChatSquadMember
import com.talsatec.chat.utils.SelectedUserIdMapController
import com.talsatec.views.common.resources.StringResourcesUtil
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SearchMemberInGroupUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val stringResourcesUtil: StringResourcesUtil
) {
    suspend operator fun invoke(
        searchQuery: String,
        groupName: String,
        participants: List<KMLChatSquadMember>
    ) = withContext(dispatcher) {
        // Blank or whitespace-only queries skip filtering and return an empty list, so an empty
        // search never lists the whole group.
        if (searchQuery.isNotBlank()) {
            val userItemList = mutableListOf<UserItem>()
            participants.filter { it.displayName.contains(searchQuery, true) }
                .forEach {
                    if (groupName == stringResourcesUtil.getString(R.string.kitman_chat_all_staff)) {
                        if (it.resultType.equals("STAFF", true)) {
                            userItemList.add(UserItem(it.userId, it.displayName))
                        }
                    } else {
                        // A member is added once for each entry in its groups whose name equals
                        // groupName, so one user can appear more than once.
                        it.groups.forEach { group ->
                            if (group.groupName == groupName) {
                                userItemList.add(
                                    UserItem(
                                        it.userId,
                                        it.displayName
                                    )
                                )
                            }
                        }
                    }

                }

            // isChecked is read from SelectedUserIdMapController at call time; for example, if
            // user 7 is already selected, its row comes back checked.
            userItemList.map { item ->
                item.copy(
                    isChecked = SelectedUserIdMapController.getAllSelectedUserIds().contains(item.userId)
                )
            }
        } else emptyList<UserItem>()
    }
}
