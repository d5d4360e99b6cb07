/*
 * Turns the callback-based SsoTokenLoginRequest into a suspend call. It builds the request with a
 * LoginInterface whose three callbacks each resume the suspended coroutine. A success resumes it
 * with a LoginResponse, and an error or an unauthorized result resumes it with a LoginException.
 * The request's login call is made only after the listener is attached.
 */
package com.talsatec.athlete.okta

import com.talsatec.athlete.common.R
import com.talsatec.athlete.login.LoginStore
import com.talsatec.network.api.TalsaTecAPI
import com.talsatec.network.api.session.login.LoginInterface
import com.talsatec.network.api.session.model.TsoAuthResult
import com.talsatec.network.api.sso.SsoTokenLoginRequest
import com.talsatec.network.common.api.ApiProvider
import com.talsatec.network.common.api.utils.safeSuspendCoroutineWithAsyncApi
import com.talsatec.network.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.views.common.resources.StringResourcesUtil
import com.talsatec.views.login.data.LoginException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@ExcludeFromJacocoGeneratedReport
@Singleton
class SsoTokenLoginStore @Inject constructor(
    private val apiProvider: ApiProvider<TalsaTecAPI, String>,
    private val dispatcher: CoroutineDispatcher,
    private val stringResourcesUtil: StringResourcesUtil,
) {
    /**
     * The parameters run orgId, idToken, nonce. Callers must pass them in that order, because all
     * three are Strings and a swap would still compile.
     */
    suspend fun login(
        orgId: String,
        idToken: String,
        nonce: String
    ): LoginStore.LoginResponse = safeSuspendCoroutineWithAsyncApi(apiProvider) { continuation, api ->
        SsoTokenLoginRequest(api,
            object : LoginInterface {
                override fun onLoginError() {
                    // A general login failure becomes a LoginException carrying the login_error
                    // text.
                    continuation.resumeWith(Result.failure(LoginException(stringResourcesUtil.getString(R.string.login_error))))
                }

                override fun onLoginSuccessful(
                    ipAuthToken: String,
                    tsoAuthResult: TsoAuthResult,
                    loginData: String
                ) {
                    // The callback gives ipAuthToken, tsoAuthResult, loginData, but LoginResponse
                    // takes token, loginData, tsoAuthResult. The two orders differ on purpose, so
                    // keep them as they are.
                    continuation.resumeWith(Result.success(LoginStore.LoginResponse(ipAuthToken, loginData, tsoAuthResult)))
                }

                override fun onLoginUnauthorized(msg: String?) {
                    // Whatever message arrives, the user sees the fixed unauthorized_error text.
                    // OauthConfigRequester uses the same text for HTTP errors.
                    continuation.resumeWith(Result.failure(LoginException(stringResourcesUtil.getString(R.string.unauthorized_error))))
                }
            }
            , dispatcher).apply {
            // Make the call to the API
            // So that it gets properly handled by the interface
            login(
                orgId = orgId,
                token = idToken,
                nonce = nonce
            )
        }
    }
}
