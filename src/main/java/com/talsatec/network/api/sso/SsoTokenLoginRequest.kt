/*
 * Sends an SSO token login to the session endpoint and reports the outcome through LoginInterface.
 * login wraps the token, organisation id and nonce in a request body and enqueues the Retrofit
 * call. The callback then triggers exactly one of unauthorized, success or error.
 */
package com.talsatec.network.api.sso

import com.talsatec.network.api.TalsaTecAPI
import com.talsatec.network.api.session.TsoTokenHelper
import com.talsatec.network.api.session.login.LoginInterface
import com.talsatec.network.api.sso.model.SsoTokenLogin
import com.talsatec.network.api.sso.model.TokenSessionPost
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class SsoTokenLoginRequest @Inject constructor(
    private val talsaTecAPI: TalsaTecAPI,
    private val loginInterface: LoginInterface,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * The injected dispatcher passed to launch overrides this scope's Dispatchers.IO.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * The Job completes once the call is enqueued, not when the response arrives.
     */
    fun login(orgId: String, token: String, nonce: String): Job =
        scope.launch(dispatcher) {
            val data = TokenSessionPost(
                session = SsoTokenLogin(
                    token = token,
                    orgId = orgId,
                    nonce = nonce
                )
            )

            val call: Call<ResponseBody> = talsaTecAPI.postCreateSessionWithSsoToken(data)

            call.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    // Checked before the body because Retrofit gives a null body for non-2xx
                    // responses, so other codes such as 500 reach onLoginError.
                    if (response.code() == 401) {
                        loginInterface.onLoginUnauthorized()
                    } else if (response.body() != null) {
                        val headers = response.headers()
                        // Only the first X-auth_token value is used, and a body without this
                        // header still ends in onLoginError.
                        headers.values("X-auth_token").firstOrNull()
                            ?.also {
                                loginInterface.onLoginSuccessful(
                                    ipAuthToken = it,
                                    tsoAuthResult = with(TsoTokenHelper) { headers.parseTsoTokenData() },
                                    loginData = response.body()?.string().orEmpty()
                                )
                            } ?: loginInterface.onLoginError()
                    } else {
                        loginInterface.onLoginError()
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // Logs only when a message exists, while onLoginError fires either way.
                    t.localizedMessage?.also { Timber.e(it) }
                    loginInterface.onLoginError()
                }
            })
        }
}
