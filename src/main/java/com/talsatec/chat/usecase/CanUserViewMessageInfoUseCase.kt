/*
 * Decides from the locally held user type whether message info is visible, with no network call.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.data.IUserTypeManager
import com.talsatec.chat.models.UserType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

class CanUserViewMessageInfoUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val userTypeManager: IUserTypeManager
) {
    suspend operator fun invoke(messageSenderId: String, userId: String): Boolean =
        withContext(dispatcher) {
            // Staff see info for every message, while athletes see it only for their own, e.g.
            // userId a and sender a gives true. An unset type is logged and gives false.
            userTypeManager.getUserType()?.let { userType ->
                when (userType) {
                    UserType.STAFF -> true
                    UserType.ATHLETE -> userId == messageSenderId
                }
            } ?: run {
                Timber.e("User type is not set")
                false
            }
        }
}
