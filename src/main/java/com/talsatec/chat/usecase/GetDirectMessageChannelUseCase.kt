/*
 * Finds the direct-message channel between the current user and a selected user within a list the
 * caller supplies, working on the injected dispatcher. The selected id is first passed through
 * KMLNewMessageUtils.validateUserId together with the org id. The result is then matched against
 * each channel's creator and target identities, in either direction.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.extensions.creatorIdentity
import com.talsatec.chat.extensions.targetIdentity
import com.talsatec.chat.models.KMLChannel
import com.talsatec.chat.utils.KMLNewMessageUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * This use case is used to get the existing direct message channel
 * between the current user and the selected user.
 */
class GetDirectMessageChannelUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher
) {

    suspend operator fun invoke(
        orgId: Int,
        userId: String,
        selectedUserId: String,
        directMessageList: List<KMLChannel>
    ): KMLChannel? {
        return withContext(dispatcher) {
            val localUserId = KMLNewMessageUtils.validateUserId(orgId, selectedUserId)
            directMessageList.forEach { directMessage ->
                if (
                    (directMessage.creatorIdentity == localUserId &&
                            directMessage.targetIdentity == userId) ||
                    (directMessage.creatorIdentity == userId &&
                            directMessage.targetIdentity == localUserId)
                )
                    // The first match in list order wins, and returning from withContext stops the
                    // scan early. Null means no channel pairs the two ids, which includes the case
                    // of an empty list.
                    return@withContext directMessage
            }
            return@withContext null
        }
    }
}
