/*
 * Declares the sharing HTTP endpoints under /player_movements. It covers sending and checking a
 * one-time code, listing organisations and creating a trial.
 */
package com.talsatec.feature.sharing.data.network

import com.talsatec.data.common.model.sharing.SharingOrganisation
import com.talsatec.data.common.model.sharing.SharingRequestPost
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface KitmanSharingApi {

    @POST("/player_movements/send_otp_code")
    suspend fun requestAuthCode(): Response<Any>

    @POST("/player_movements/check_otp")
    suspend fun submitAuthCode(@Query("code") authCode: String): Response<Any>

    @GET("/player_movements/list_orgs")
    suspend fun getOrganisations(): List<SharingOrganisation>

    @POST("/player_movements/create_trial")
    suspend fun postSharingRequest(@Body payload: SharingRequestPost): Response<Any>

}
