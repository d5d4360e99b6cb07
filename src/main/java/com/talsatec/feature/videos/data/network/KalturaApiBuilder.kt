/*
 * Builds the Retrofit client for KalturaApi with an error-handling interceptor and 30-second
 * connect and read timeouts. Converters are tried in registration order, so the scalars converter
 * handles String and primitive bodies and Gson handles everything else. Every call to createApi
 * builds a new OkHttp client and a new Retrofit instance.
 */
package com.talsatec.feature.videos.data.network

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.network.ErrorHandlerInterceptor
import com.talsatec.network.NetworkUrlController
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

private const val BASE_URL = "https://www.kaltura.com/api_v3/"

@ExcludeFromJacocoGeneratedReport
class KalturaApiBuilder {

    fun createApi(): KalturaApi {
        val httpClient = OkHttpClient.Builder()
            .addInterceptor(ErrorHandlerInterceptor())
        httpClient.connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)

        val builder = Retrofit.Builder()
            .baseUrl(NetworkUrlController.backendUrl?.let { "$it/kaltura/api_v3/" } ?: BASE_URL)
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                        .enableComplexMapKeySerialization()
                        .setPrettyPrinting()
                        .create()
                )
            )
        val retrofit = builder.client(httpClient.build()).build()
        return retrofit.create(KalturaApi::class.java)
    }
}
