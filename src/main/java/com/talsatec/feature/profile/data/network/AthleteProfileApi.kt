/*
 * Declares the Retrofit call that fetches one athlete's profile in an organisation, returning the
 * raw body for callers to parse.
 */
package com.talsatec.feature.profile.data.network

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface AthleteProfileApi {

    @GET("/organisations/{org_id}/athlete_profiles/{athlete_id}")
    suspend fun getAthleteProfile(
        @Path("org_id") orgId: Int,
        @Path("athlete_id") athleteId: Int
    ): Response<ResponseBody>
}
