/*
 * Retrofit interface that PUTs a request body to an absolute, caller-supplied URL.
 */
package com.talsatec.feature.forms.data.network

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Url

interface AwsApi {
    @PUT
    suspend fun uploadPresignedAttachment(@Url url: String, @Body requestBody: RequestBody)
}
