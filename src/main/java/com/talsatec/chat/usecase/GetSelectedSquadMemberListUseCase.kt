/*
 * Builds the selected-members list: every selected participant plus the current user, sorted by
 * name with one entry per user id, computed on the injected dispatcher.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.models.KMLChatSquadMember
import com.talsatec.chat.utils.SelectedUserIdMapController
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetSelectedSquadMemberListUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(
        userId: String,
        participants: List<KMLChatSquadMember>
    ): List<KMLChatSquadMember> = withContext(dispatcher) {
            val selectedUserIdMap = SelectedUserIdMapController.getAllSelectedUserIds()
            val result = mutableListOf<KMLChatSquadMember>().apply {
                addAll(
                    participants.filter { member ->
                        member.userId != userId && selectedUserIdMap.contains(member.userId)
                    }
                )
                // The current user is included whether or not their id is selected, but only when
                // they appear in participants; firstOrNull takes a single matching entry.
                participants.firstOrNull { member ->
                    member.userId == userId
                }?.let { member ->
                    add(0, member)
                }
            }
            // Sorting ignores case and surrounding spaces, so " Bob" and "bob" compare equal and
            // keep their relative order because sortedBy is stable.
            result.sortedBy {
                it.displayName.trim().lowercase()
            }.distinctBy {
                // distinctBy keeps the first occurrence in sorted order, so duplicate user ids in
                // participants collapse to one entry.
                it.userId
            }
        }
}
