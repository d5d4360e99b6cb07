/*
 * Sets the same headers, including the auth token, API key and app name, on each request before
 * passing it down the chain, using values captured at construction.
 */
package com.talsatec.network.api

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class TsoAuthInterceptor(
    private val userAgent: String = "",
    private val authToken: String = "",
    private val apiKey: String = "",
    private val appName: String = ""
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Every header is set even when its value is the empty default, and header() overwrites
        // any same-named header already present.
        val builder: Request.Builder = chain.request()
            .newBuilder()
            .header("Authorization", authToken)
            .header(HTTP_API_KEY, apiKey)
            .header(HTTP_APP_NAME, appName)
            .header(HTTP_ACCEPT, API_VERSION)
            .header(HTTP_CONTENT_TYPE, CONTENT_TYPE_JSON)
            .header(HTTP_USER_AGENT, userAgent)
        return chain.proceed(builder.build())
    }


    companion object {
        private const val API_VERSION = "application/vnd.kitman.api-v5+json"
        private const val CONTENT_TYPE_JSON = "application/json"

        private const val HTTP_ACCEPT = "Accept"
        private const val HTTP_USER_AGENT = "User-Agent"
        private const val HTTP_CONTENT_TYPE = "Content-Type"
        /**
         * These two header names are public, unlike the other constants.
         */
        const val HTTP_API_KEY = "apiKey"
        const val HTTP_APP_NAME = "appName"
    }
}
