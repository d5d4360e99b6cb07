/*
 * Re-runs the session manager's login step on the injected dispatcher, but only while the user
 * manager holds a user; with no user it does nothing and returns normally.
 */
package com.talsatec.athlete.usecase

import com.talsatec.athlete.data.network.session.SessionManager
import com.talsatec.athlete.login.UserManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class RefreshSessionUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val userManager: UserManager,
    private val sessionManager: SessionManager
) {

    suspend operator fun invoke() {
        return withContext(dispatcher) {
            userManager.user?.let {
                sessionManager.onLogin()
            }
        }
    }
}
