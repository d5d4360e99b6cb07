/*
 * Builds the subclass's Retrofit interface on the TSO path. createApi reconfigures the shared
 * RetrofitManager with a TsoAuthInterceptor built from this builder's user agent, token, API key
 * and app name, replacing any TalsaTecAuthInterceptor. It then creates the interface on that
 * Retrofit.
 */
package com.talsatec.network.api.base

abstract class BaseTsoApiBuilder<T>(
    private val baseUrl: String,
    private val userAgent: String,
    private val authToken: String,
    private val apiKey: String,
    private val appName: String
) {

    companion object {
        const val HTTP_X_AUTH_TOKEN_TSO = "X-auth_token_tso"
        const val HTTP_X_AUTH_TOKEN_TSO_API_URL = "X-auth_token_tso_api_url"
        const val HTTP_X_AUTH_TOKEN_TSO_EXPIRES_IN = "X-auth_token_tso_expires_in"
        const val HTTP_X_AUTH_TOKEN_TSO_REFRESH = "X-auth_token_tso_refresh"
        const val HTTP_X_AUTH_TOKEN_TSO_PRESENT = "X-auth_token_tso_present"
        const val HEADER_VALUE_TRUE = "true"
    }

    abstract fun getApiInterface(): Class<T>

    fun createApi(): T {
        return RetrofitManager.getTsoInstance(
            userAgent = userAgent,
            baseUrl = baseUrl,
            authToken = authToken,
            appName = appName,
            apiKey = apiKey
        ).retrofit.create(getApiInterface())
    }

}
