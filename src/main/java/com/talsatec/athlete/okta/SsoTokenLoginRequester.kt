package com.talsatec.athlete.okta

import com.talsatec.athlete.login.LoginStore
import com.talsatec.athlete.login.UserManager
import com.talsatec.views.login.data.ISsoTokenLoginRequester
import com.talsatec.views.login.data.LoginResult
import javax.inject.Singleton

/**
 * Logs in with an SSO token through [SsoTokenLoginStore] and hands the result to [UserManager].
 *
 * @param ssoTokenLoginStore
 * @param userManager
 */
@Singleton
class SsoTokenLoginRequester constructor(
    private val ssoTokenLoginStore: SsoTokenLoginStore,
    private val userManager: UserManager
) : ISsoTokenLoginRequester {

    /**
     * The store takes orgId before token, unlike this signature.
     */
    override suspend fun login(token: String, orgId:String, nonce: String): LoginResult {

        val response: LoginStore.LoginResponse = ssoTokenLoginStore.login(orgId,token,nonce)

        // Reached only when the store login succeeds; a LoginException from it propagates without
        // touching userManager.
        return userManager.login(
            response.authToken,
            response.loginData,
            response.tsoAuthResult
        )
    }

}
