/*
 * Declares a suspending login from a token, organisation id and nonce that returns LoginResult or
 * throws LoginException.
 */
package com.talsatec.views.login.data

interface ISsoTokenLoginRequester {
    @Throws(LoginException::class)
    suspend fun login(token: String, orgId: String, nonce: String): LoginResult
}
