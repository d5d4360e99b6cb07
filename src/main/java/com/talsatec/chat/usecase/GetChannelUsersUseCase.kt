/*
 * Fetches the organisation's chat users for the given user and returns them as squad members. When
 * a refresh is forced, the participant manager's stored participants are cleared first. The result
 * contains no duplicates and leaves out the caller.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.data.manager.ChatParticipantManager
import com.talsatec.chat.data.network.IChatParticipantStore
import com.talsatec.chat.models.KMLChatSquadMember
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException

class GetChannelUsersUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val chatParticipantStore: IChatParticipantStore,
    private val chatParticipantManager: ChatParticipantManager
) {
    @Throws(IOException::class)
    suspend operator fun invoke(
        orgId: String,
        userId: String,
        isForceRefresh: Boolean
    ): List<KMLChatSquadMember> = withContext(dispatcher) {
        try {
            if (isForceRefresh) {
                chatParticipantManager.setParticipants(null)
            }
            // Duplicates are removed first, using the response type's own equality; the caller's
            // own entry is then dropped by userId before mapping.
            chatParticipantStore.getChannelUsers(
                orgId = orgId
            )
                .distinct()
                .filter { it.userId != userId }
                .map { it.toKMLChatSquadMember() }
        } catch (e: HttpException) {
            Timber.e(e, "Couldn't get chanel users")
            throw IOException(e)
        }
    }
}
