/*
 * Sends a privacy-policy acceptance asynchronously through Retrofit and reports the outcome to the
 * supplied listener. Status 200 or 201 counts as success, 401 as unauthorised, and any other
 * status or a transport failure as a failure.
 */
package com.talsatec.network.api.privacy_policy

import android.util.Log
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class KMLPolicyRequest(
    private val policyAPI: KMLPrivacyPolicyAPI,
    private val listener: KMLPrivacyPolicyAcceptInterface
) {

    companion object {
        private const val ACCEPT_REQUEST = "ACCEPT_REQUEST"
    }

    /**
     * Returns as soon as the call is queued; one listener method fires later, once the response or
     * failure arrives.
     */
    fun accept(policyId: Int, orgId: Int, athleteId: Int) =
        policyAPI.acceptPrivacyPolicy(orgId, athleteId, KMLPrivacyPolicyAcceptBody(policyId))
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    t.localizedMessage?.let {
                        Log.e(ACCEPT_REQUEST, it)
                    }

                    // Transport errors pass their message, which may be null; failing HTTP
                    // statuses below pass null.
                    listener.onAcceptFailure(t.localizedMessage)
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {

                    when (response.code()) {
                        200 -> listener.onAcceptSuccess()
                        201 -> listener.onAcceptSuccess()
                        401 -> listener.onUnauthRecieved()
                        else -> listener.onAcceptFailure(null)
                    }
                }

            })
}
