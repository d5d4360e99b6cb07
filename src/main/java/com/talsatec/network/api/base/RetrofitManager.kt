/*
 * Keeps one process-wide OkHttpClient and Retrofit and re-targets them on every lookup. Each
 * public getter fetches or lazily builds the single instance, then rebuilds both objects with the
 * requested base URL and at most one auth interceptor, so the latest call's settings apply to
 * everything created afterwards. API interfaces that were already created stay bound to the
 * Retrofit they were created from. clear() drops the instance so the next getter starts from a
 * fresh client.
 */
package com.talsatec.network.api.base

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.talsatec.network.ErrorHandlerInterceptor
import com.talsatec.network.api.TalsaTecAuthInterceptor
import com.talsatec.network.api.TsoAuthInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class RetrofitManager private constructor() {
    companion object {

        @Volatile
        private var instance: RetrofitManager? = null

        fun getKitmanInstance(
            userAgent: String,
            baseUrl: String,
            authToken: String?,
            orgId: Int,
            squadId: Int
        ): RetrofitManager {
            return getRetrofitManagerInstance(baseUrl).apply {
                updateKitmanValues(
                    userAgent,
                    baseUrl,
                    authToken,
                    orgId,
                    squadId
                )
            }
        }

        fun getTsoInstance(
            userAgent: String,
            baseUrl: String,
            authToken: String,
            apiKey: String,
            appName: String
        ): RetrofitManager {
            return getRetrofitManagerInstance(baseUrl).apply {
                updateTsoValues(
                    userAgent,
                    baseUrl,
                    authToken,
                    apiKey,
                    appName
                )
            }
        }

        fun getInstance(
            baseUrl: String
        ): RetrofitManager {
            return getRetrofitManagerInstance(baseUrl).apply {
                updateBaseUrl(baseUrl)
            }
        }

        /**
         * The baseUrl only matters when the instance is first built; every caller passes it again
         * to an update method right after.
         */
        private fun getRetrofitManagerInstance(baseUrl: String): RetrofitManager {
            return this.instance ?: run {
                // okHttpClient must be assigned before createRetrofit, which reads it; reversing
                // these two steps would hit an uninitialized lateinit property.
                val retrofitManager = RetrofitManager().apply {
                    okHttpClient = createOkHttpClient()
                    retrofit = createRetrofit(baseUrl)
                }
                this.instance = retrofitManager
                retrofitManager
            }
        }

        fun clear() {
            instance = null
        }
    }

    /**
     * These initial no-argument interceptors are never installed; only the replacements built in
     * the update methods are added to the client.
     */
    private var kitmanInterceptor: TalsaTecAuthInterceptor = TalsaTecAuthInterceptor()

    private var tsoInterceptor: TsoAuthInterceptor = TsoAuthInterceptor()

    private fun createOkHttpClient(): OkHttpClient {
        val okHttpClientBuilder = OkHttpClient.Builder()
        // ErrorHandlerInterceptor is added once here and is never removed by later rebuilds, so it
        // stays ahead of whichever auth interceptor is appended.
        okHttpClientBuilder.addInterceptor(ErrorHandlerInterceptor())
        // TIMEOUT_SEC is 30, so connecting and reading each give up after 30 seconds.
        okHttpClientBuilder.connectTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
        okHttpClientBuilder.readTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
        return okHttpClientBuilder.build()
    }

    private fun createRetrofit(baseUrl: String): Retrofit {
        val gsonBuilder = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .enableComplexMapKeySerialization()
            .setPrettyPrinting()

        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
            .client(okHttpClient)
            .build()
    }

    lateinit var okHttpClient: OkHttpClient
    lateinit var retrofit: Retrofit

    private fun updateKitmanValues(
        userAgent: String,
        baseUrl: String,
        authToken: String?,
        orgId: Int,
        squadId: Int) {

        kitmanInterceptor = TalsaTecAuthInterceptor(
            userAgent = userAgent,
            authToken = authToken,
            orgId = orgId,
            squadId = squadId
        )
        updateOkHttpClientRetrofitParameters(baseUrl, kitmanInterceptor)
    }

    private fun updateTsoValues(
        userAgent: String,
        baseUrl: String,
        authToken: String,
        apiKey: String,
        appName: String) {

        tsoInterceptor = TsoAuthInterceptor(
            userAgent = userAgent,
            authToken = authToken,
            apiKey = apiKey,
            appName = appName
        )
        updateOkHttpClientRetrofitParameters(baseUrl, tsoInterceptor)
    }

    private fun updateBaseUrl(baseUrl: String) {
        updateOkHttpClientRetrofitParameters(baseUrl)
    }

    private fun updateOkHttpClientRetrofitParameters(
        baseUrl: String,
        authInterceptorToBeAdded: Interceptor? = null
    ) {
        // Both auth types are removed before the new one is added. A getKitmanInstance call after
        // a TSO call therefore leaves only the TalsaTec interceptor, and getInstance leaves
        // neither.
        okHttpClient = okHttpClient.newBuilder().apply {
            //remove other auth interceptors to ensure that only one is added
            with(interceptors()) {
                removeIf { interceptor ->
                    interceptor is TalsaTecAuthInterceptor || interceptor is TsoAuthInterceptor
                }

                if (authInterceptorToBeAdded != null) {
                    add(authInterceptorToBeAdded)
                }
            }
        }.build()

        // The Retrofit must be rebuilt with the new client, or it would keep sending requests
        // through the old interceptor list.
        retrofit = retrofit.newBuilder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .build()
    }
}
