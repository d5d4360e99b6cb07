/*
 * Adds fixed Accept and Content-Type headers plus the user agent, language and Basic authorization
 * headers to each request the OkHttp client sends over the network. authToken arrives already
 * Base64-encoded from TalsaTecGraphQLClientKT.
 */
package com.talsatec.network.api.graphql

import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

internal class TalsaTecGraphQLInterceptor(
    private val authToken: String,
    private val userAgent: String,
    private val locale: Locale)
    : Interceptor {

    companion object {
        private const val HEADER_CONTENT_TYPE = "Content-Type"
        private const val HTTP_ACCEPT = "Accept"
        private const val API_VERSION = "application/vnd.kitman.api-v5+json"
        private const val CONTENT_TYPE_JSON = "application/json"
        private const val HEADER_AUTH_TOKEN = "Authorization"
        private const val TOKEN_FORMAT = "Basic %s"
        private const val HEADER_USER_AGENT = "User-Agent"
        private const val HEADER_ACCEPT_LANGUAGE = "Accept-Language"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
            .newBuilder()
            .addHeader(HTTP_ACCEPT, API_VERSION)
            .addHeader(HEADER_CONTENT_TYPE, CONTENT_TYPE_JSON)
            .addHeader(HEADER_USER_AGENT, userAgent)
            .addHeader(HEADER_ACCEPT_LANGUAGE, locale.toString().replace("_", "-"))
            .addHeader(HEADER_AUTH_TOKEN, String.format(TOKEN_FORMAT, authToken))
            .build()
        return chain.proceed(request)
    }
}
