/*
 * Turns a username and password into a LoginResult in two steps: a network login through
 * LoginStore, then a hand-off of its token, login data and auth result to UserManager.
 */
package com.talsatec.athlete.login

import com.talsatec.views.login.data.ILoginRequester
import com.talsatec.views.login.data.LoginResult
import javax.inject.Singleton

@Singleton
class LoginRequester(
    private val loginStore: LoginStore,
    private val userManager: UserManager
) : ILoginRequester {

    override suspend fun login(username: String, password: String): LoginResult {
        val result = loginStore.login(username, password)
        return userManager.login(result.authToken, result.loginData, result.tsoAuthResult)
    }
}
