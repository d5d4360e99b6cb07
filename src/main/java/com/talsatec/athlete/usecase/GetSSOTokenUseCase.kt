/*
 * Exchanges an AppAuth authorization response for a token response by calling the SSO token store
 * on the injected dispatcher. LoginException is declared as the failure callers should expect.
 */
package com.talsatec.athlete.usecase

import com.talsatec.athlete.store.SsoTokenStore
import com.talsatec.views.login.data.LoginException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.TokenResponse

class GetSSOTokenUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val ssoTokenStore: SsoTokenStore
) {

    @Throws(LoginException::class)
    suspend operator fun invoke(response: AuthorizationResponse): TokenResponse =
        withContext(dispatcher) {
            ssoTokenStore.requestToken(response)
        }
}
