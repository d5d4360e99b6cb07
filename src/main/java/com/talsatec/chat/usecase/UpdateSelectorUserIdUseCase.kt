/*
 * Adds or removes each given user id in the shared SelectedUserIdMapController on the injected
 * dispatcher, one id at a time in list order; an empty list changes nothing.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.utils.SelectedUserIdMapController
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UpdateSelectorUserIdUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher
) {
    @Throws(IOException::class)
    suspend operator fun invoke(userIds: List<String>, updateUserIdType: UpdateUserIdType) = withContext(dispatcher) {
        userIds.forEach { userId ->
            when (updateUserIdType) {
                UpdateUserIdType.Add -> SelectedUserIdMapController.addUserId(userId)
                UpdateUserIdType.Remove -> SelectedUserIdMapController.removeUserId(userId)
            }
        }
    }
}
