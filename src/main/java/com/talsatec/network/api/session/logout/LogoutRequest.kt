/*
 * Logs the user out with one asynchronous call and reports the outcome to LogoutInterface. A 2xx
 * response counts as success. Any other status reports the error body text, or the HTTP message
 * when there is no error body. A transport failure reports the throwable's localized message.
 */
package com.talsatec.network.api.session.logout

import com.talsatec.network.api.TalsaTecAPI
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LogoutRequest(
    private val talsaTecAPI: TalsaTecAPI,
    private val logoutInterface: LogoutInterface
) {

    fun logout() = talsaTecAPI.logoutUser().enqueue(object : Callback<ResponseBody> {
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            if (response.isSuccessful) {
                logoutInterface.onLogoutSuccess()
            } else {
                logoutInterface.onLogoutError(response.errorBody()?.string() ?: response.message())
            }
        }

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            logoutInterface.onLogoutError(t.localizedMessage)
        }
    })
}
