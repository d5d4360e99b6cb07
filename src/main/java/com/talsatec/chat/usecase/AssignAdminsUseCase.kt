/*
 * Sends a single request to the participant store that adds and removes admin roles on one channel
 * of the given organisation, running on the injected dispatcher. HTTP failures are logged and
 * rethrown wrapped in IOException, so callers handle that one type; other exceptions pass through
 * unchanged.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.data.network.IChatParticipantStore
import com.talsatec.chat.data.network.model.AssignAdmins
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

class AssignAdminsUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val chatParticipantStore: IChatParticipantStore
) {
    @Throws(IOException::class)
    suspend operator fun invoke(
        orgId: String,
        channelSid: String,
        adminsToBeAdded: List<String> = emptyList(),
        adminsToBeRemoved: List<String> = emptyList()
    ) {
        try {
            withContext(dispatcher) {
                // Both lists default to empty, so a call may only add or only remove, and both go
                // in the same AssignAdmins body.
                val assignAdmins = AssignAdmins(
                    channelSid = channelSid,
                    addAdminSids = adminsToBeAdded,
                    removeAdminSids = adminsToBeRemoved
                )
                chatParticipantStore.assignAdmins(orgId, assignAdmins)
            }
        } catch (httpException: HttpException) {
            Timber.e(httpException, "Couldn't add admins $adminsToBeAdded or remove admins $adminsToBeRemoved")
            throw IOException(httpException)
        }
    }
}
