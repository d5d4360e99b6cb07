/*
 * Adds a participant's id to the shared SelectedUserIdMapController selection when they qualify.
 * The member is looked up by id in the given list. Staff always qualify; anyone else qualifies
 * only with a group whose name equals squadName.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.models.KMLChatSquadMember
import com.talsatec.chat.utils.SelectedUserIdMapController
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SaveSelectedFilteredUserUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(
        userId: String,
        squadName: String,
        participants: List<KMLChatSquadMember>,
    ): Unit = withContext(dispatcher) {
        // With no match, or an empty list, the selection is left unchanged; with duplicate ids,
        // only the first entry is checked.
        val member = participants.find {
            it.userId == userId
        }
        // Staff are always saved; athletes only when they belong to the given squad.
        member?.let {
            if (it.resultType.equals("STAFF", ignoreCase = true)) {
                SelectedUserIdMapController.updateSelectedUserId(userId)
            } else {
                val group = it.groups.find {
                    // Group names are compared exactly, without trimming or ignoring case, unlike
                    // the staff check.
                    it.groupName == squadName
                }
                group?.let {
                    SelectedUserIdMapController.updateSelectedUserId(userId)
                }
            }
        }
    }
}
