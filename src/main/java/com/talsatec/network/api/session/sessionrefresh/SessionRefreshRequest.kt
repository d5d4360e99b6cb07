/*
 * Fetches the current session from TalsaTecAPI and reports the outcome to a
 * SessionRefreshInterface. getCurrentSession launches a coroutine on the IO dispatcher that only
 * enqueues the Retrofit call. The answer arrives later in the Callback, which maps a 401 to
 * unauthorized and a present body to success, with token data parsed from the headers. Any other
 * response and any transport failure map to error. The returned Job finishes once the call is
 * enqueued, not when a callback fires.
 */
package com.talsatec.network.api.session.sessionrefresh

import android.util.Log
import com.talsatec.network.api.TalsaTecAPI
import com.talsatec.network.api.session.TsoTokenHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.Headers
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SessionRefreshRequest constructor(
    private val talsaTecAPI: TalsaTecAPI,
    val sessionRefreshInterface: SessionRefreshInterface
) {
    companion object {
        private const val TAG: String = "SESSION_REFRESH_REQUEST"
    }

    private val scope = CoroutineScope(Dispatchers.IO)

    fun getCurrentSession(): Job = scope.launch(Dispatchers.IO) {
        talsaTecAPI.getCurrentSession().enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // The 401 check comes before the body check because Retrofit leaves body() null
                // for non-2xx codes. A 500, for example, falls through to onSessionRefreshError.
                if (response.code() == 401) {
                    sessionRefreshInterface.onSessionRefreshUnauthorized()
                } else {
                    val result = response.body()

                    if (result != null) {
                        val headers: Headers = response.headers()
                        sessionRefreshInterface.onSessionRefreshSuccessful(
                            with(TsoTokenHelper) { headers.parseTsoTokenData() },
                            result.string()
                        )
                    } else {
                        sessionRefreshInterface.onSessionRefreshError()
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // The error callback still fires when the throwable has no localized message; only
                // the log line is skipped.
                t.localizedMessage?.let { Log.e(TAG, it) }
                sessionRefreshInterface.onSessionRefreshError()
            }
        })
    }
}
