/*
 * Logs a user in by posting credentials to the session endpoint and reporting the outcome through
 * LoginInterface. A 401 is reported as unauthorised, along with any message taken from the
 * response. Otherwise a body plus an X-auth_token header means success, and the token, the parsed
 * TSO data and the raw body text are passed on. A missing body, a missing header or a transport
 * failure each report a login error.
 */
package com.talsatec.network.api.session.login

import android.util.Log
import com.talsatec.network.api.TalsaTecAPI
import com.talsatec.network.api.session.TsoTokenHelper
import com.talsatec.network.api.session.login.extension.extractMessageFromResponse
import com.talsatec.network.api.session.login.model.Login
import com.talsatec.network.api.session.login.model.SessionPost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginRequest(
    private val talsaTecAPI: TalsaTecAPI,
    private val loginInterface: LoginInterface,
) {

    companion object {
        private const val TAG = "LOGIN_REQUEST"
        const val RESPONSE_MUST_AUTHENTICATE_USING_OKTA = "Must authenticate using Okta"
        const val ERROR_MESSAGE_KEY = "message"
    }

    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * The coroutine only enqueues the call, so the returned Job completes once the request is
     * queued, not when the response arrives.
     */
    fun login(username: String, password: String): Job = scope.launch(Dispatchers.IO) {
        talsaTecAPI.postCreateSession(
            SessionPost(Login(username = username, password = password))
        )
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    // Checked first, so an unauthorised response returns before the body and
                    // header checks run.
                    if (response.code() == 401) {
                        loginInterface.onLoginUnauthorized(response.extractMessageFromResponse())
                        return
                    }

                    response.body()?.let { responseBody ->
                        val autHeader = response.headers().values("X-auth_token").firstOrNull()

                        if (autHeader != null) {
                            // string() consumes the body, so it is read here only once.
                            loginInterface.onLoginSuccessful(
                                autHeader,
                                with(TsoTokenHelper) { response.headers().parseTsoTokenData() },
                                responseBody.string()
                            )
                        } else {
                            loginInterface.onLoginError()
                        }
                    } ?: run {
                        // Retrofit leaves body() null for non-2xx responses, so any error status
                        // other than 401 ends here.
                        loginInterface.onLoginError()
                    }
                }

                // Reached on network or conversion errors, where there is no HTTP status to
                // inspect.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    t.localizedMessage?.let {
                        Log.e(TAG, it)
                    }
                    loginInterface.onLoginError()
                }

            })
    }

}
