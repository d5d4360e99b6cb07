/*
 * Declares the Retrofit endpoint for accepting a privacy policy: the organisation and athlete IDs
 * fill the path, and the policy ID travels in the request body.
 */
package com.talsatec.network.api.privacy_policy

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface KMLPrivacyPolicyAPI {

    /**
     * To accept a privacy policy use this request.
     */
    @POST("/organisations/{organisation_id}/athletes/{athlete_id}/accept_privacy")
    fun acceptPrivacyPolicy(
        @Path(value = "organisation_id") orgId: Int,
        @Path("athlete_id") athleteId: Int,
        @Body acceptRequestKML: KMLPrivacyPolicyAcceptBody
    ): Call<ResponseBody>
}
