/*
 * Adds authorization, API version, content type, user agent and language headers to each request
 * it intercepts, and adds squad and organisation headers when both ids are set. All values are
 * fixed when the interceptor is constructed, so a new token or org needs a new instance.
 */
package com.talsatec.network.api

import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * OkHttp request interceptor that injects required headers into all network requests.
 */
class TalsaTecAuthInterceptor(
    private val userAgent: String = "",
    private val authToken: String? = null,
    private val orgId: Int = NO_ID,
    private val squadId: Int = NO_ID
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any same-named header already on the request. A null authToken still
        // sends an empty Authorization header, and Accept-Language carries the locale's
        // three-letter ISO 639-2 code, such as eng.
        val builder: Request.Builder = chain.request()
            .newBuilder()
            .header("Authorization", authToken.orEmpty())
            .header(HTTP_ACCEPT, API_VERSION)
            .header(HTTP_CONTENT_TYPE, CONTENT_TYPE_JSON)
            .header(HTTP_USER_AGENT, userAgent)
            .header(
                HTTP_ACCEPT_LANGUAGE,
                Locale.getDefault().isO3Language.replace("_", "-")
            )

        // Both ids must be positive. With the default -1, or with orgId 5 and squadId 0, neither
        // header is sent.
        if (squadId > 0 && orgId > 0) {
            builder.header(HTTP_SQUAD_ID, squadId.toString())
                .header(HTTP_ORG_ID, orgId.toString())
        }

        return chain.proceed(builder.build())
    }

    companion object {
        private const val API_VERSION = "application/vnd.kitman.api-v5+json"
        private const val CONTENT_TYPE_JSON = "application/json"
        private const val NO_ID = -1

        private const val HTTP_ACCEPT = "Accept"
        private const val HTTP_USER_AGENT = "User-Agent"
        private const val HTTP_ACCEPT_LANGUAGE = "Accept-Language"
        private const val HTTP_CONTENT_TYPE = "Content-Type"
        private const val HTTP_SQUAD_ID = "X-Kitman-Squad-Id"
        private const val HTTP_ORG_ID = "X-Kitman-Org-Id"
    }
}
