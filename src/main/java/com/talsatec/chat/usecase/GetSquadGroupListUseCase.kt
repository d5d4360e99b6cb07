/*
 * Builds the squad and staff sections of a group picker from chat participants, where each row
 * shows how many of its members are selected. The two sections are computed by concurrent child
 * coroutines inside withContext on the injected dispatcher. Both read one snapshot of selected ids
 * taken first. The result always holds exactly two entries, squads then staff.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.R
import com.talsatec.chat.data.local.SquadGroupItem
import com.talsatec.chat.data.local.SquadGroupListItem
import com.talsatec.chat.models.KMLChatSquadMember
import com.talsatec.chat.utils.SelectedUserIdMapController
import com.talsatec.views.common.resources.StringResourcesUtil
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class GetSquadGroupListUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val stringResourcesUtil: StringResourcesUtil
) {
    suspend operator fun invoke(participants: List<KMLChatSquadMember>): List<SquadGroupListItem> =
        withContext(dispatcher) {
            val selectedUserIdMap = SelectedUserIdMapController.getAllSelectedUserIds()

            // Only participants whose resultType is ATHLETE, ignoring case, count here, and an
            // athlete in several groups is counted in each of them.
            val getSquads = async {
                val athletes = participants.filter {
                    it.resultType.equals("ATHLETE", ignoreCase = true)
                }
                // Groups are deduplicated by name, keeping the first seen, then sorted by name in
                // case-sensitive String order; associate keeps this insertion order for the rows.
                val groups = athletes
                    .flatMap { it.groups }
                    .distinctBy { it.groupName }
                    .sortedBy { it.groupName }
                // Example: athlete A in Defence and athlete B in Defence and Midfield give Defence
                // to [A, B] and Midfield to [B]; if only B is selected, both counts are 1.
                val membersByGroup = groups.associate { group ->
                    group.groupName to athletes.filter { athlete ->
                        athlete.groups.any { it.groupName == group.groupName }
                    }
                }
                membersByGroup.map { (groupName, members) ->
                    SquadGroupItem(
                        groupName = groupName,
                        selectedCount = members.count {
                            selectedUserIdMap.contains(it.userId)
                        }
                    )
                }
            }

            // Staff are not split by group: all STAFF participants form one row under a localized
            // label, or no row when there are none.
            val getStaff = async {
                val staff = participants.filter {
                    it.resultType.equals("STAFF", ignoreCase = true)
                }
                if (staff.isNotEmpty()) {
                    listOf(
                        SquadGroupItem(
                            groupName = stringResourcesUtil.getString(R.string.kitman_chat_all_staff),
                            selectedCount = staff.count { selectedUserIdMap.contains(it.userId) }
                        )
                    )
                } else {
                    emptyList()
                }
            }

            // Both jobs are already running before the awaits, which only fix the order. A failure
            // in either propagates out of withContext. The Staff section is added even when its
            // list is empty.
            buildList {
                add(
                    SquadGroupListItem.Squads(
                        squadGroupItems = getSquads.await()
                    )
                )
                add(
                    SquadGroupListItem.Staff(
                        squadGroupItems = getStaff.await()
                    )
                )
            }
        }
}
