/*
 * Returns the current user by reading the value of UserManager's userBoxAsync result on the
 * injected dispatcher. A null value is returned as is.
 */
package com.talsatec.athlete.usecase

import com.talsatec.athlete.login.UserManager
import com.talsatec.data.common.model.User
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetUserUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val userManager: UserManager
) {
    suspend operator fun invoke(): User? {
        return withContext(dispatcher) {
            userManager.userBoxAsync().value
        }
    }
}
