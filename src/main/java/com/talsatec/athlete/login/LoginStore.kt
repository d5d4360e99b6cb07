/*
 * Wraps the callback-based LoginRequest in a suspend function so callers can await a login.
 * apiProvider hands the block a continuation and an api instance, and one of three LoginInterface
 * callbacks then resumes it. Success resumes with a LoginResponse, while failure resumes with a
 * LoginException whose message comes from the server or from string resources.
 */
package com.talsatec.athlete.login

import com.talsatec.athlete.common.R
import com.talsatec.network.api.TalsaTecAPI
import com.talsatec.network.api.session.login.LoginInterface
import com.talsatec.network.api.session.login.LoginRequest
import com.talsatec.network.api.session.model.TsoAuthResult
import com.talsatec.network.common.api.ApiProvider
import com.talsatec.network.common.api.utils.safeSuspendCoroutineWithAsyncApi
import com.talsatec.views.common.resources.StringResourcesUtil
import com.talsatec.views.login.data.LoginException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

@Singleton
class LoginStore @Inject constructor(
        private val apiProvider: ApiProvider<TalsaTecAPI, String>,
        private val stringResourcesUtil: StringResourcesUtil
) {

    /**
     * Bundles the three values from onLoginSuccessful; the callback gives loginData last, but this
     * constructor takes it second.
     */
    data class LoginResponse(
            val authToken: String,
            val loginData: String,
            val tsoAuthResult: TsoAuthResult
    )

    /**
     * Logs the user in to the Kitman API.
     *
     * @return The login status is represented by the return object.
     */
    suspend fun login(username: String, password: String): LoginResponse {
        return apiProvider.safeSuspendCoroutineWithAsyncApi { continuation, api ->
            LoginRequest(api, object : LoginInterface {
                override fun onLoginUnauthorized(msg: String?) {
                    // The server message is used when present, and a null message falls back to
                    // the localized unauthorized text.
                    continuation.resumeWithException(
                            LoginException(msg ?: stringResourcesUtil.getString(R.string.unauthorized_error))
                    )
                }

                override fun onLoginSuccessful(ipAuthToken: String, tsoAuthResult: TsoAuthResult, loginData: String) {
                    continuation.resume(LoginResponse(ipAuthToken, loginData, tsoAuthResult))
                }

                override fun onLoginError() {
                    // No message arrives on this path, so the generic localized login error is
                    // always used.
                    continuation.resumeWithException(
                            LoginException(stringResourcesUtil.getString(R.string.login_error))
                    )
                }
            }).login(username, password)
        }
    }
}
