/*
 * Declares a suspending username and password login that returns a LoginResult or throws
 * LoginException.
 */
package com.talsatec.views.login.data

interface ILoginRequester {
    @Throws(LoginException::class)
    suspend fun login(username: String, password: String): LoginResult
}
