/*
 * Keeps one shared Apollo GraphQL client, built from a server URL, token, locale and user agent.
 * getApolloClient Base64-encodes the token and hands everything to updateApollo, which puts a
 * TalsaTecGraphQLInterceptor on the client's OkHttp stack. destroyApolloClient clears the cache so
 * the next call rebuilds.
 */
package com.talsatec.network.api.graphql

import android.util.Base64
import com.apollographql.apollo.ApolloClient
import java.util.Locale
import okhttp3.OkHttpClient

object TalsaTecGraphQLClientKT {

    private var apolloClient: ApolloClient? = null

    // Built once; later calls reuse the cached client until destroyApolloClient() is called
    @JvmStatic
    fun getApolloClient(
        authToken: String,
        locale: Locale,
        userAgent: String,
        url: String
    ) : ApolloClient {

        // Arguments to later calls are ignored while a client is cached, so a new token or locale
        // applies only after destroyApolloClient.
        if (apolloClient == null) {
            val token = authToken.toByteArray(charset = Charsets.UTF_8)
            // NO_WRAP keeps the encoded token on one line, as the Authorization header value must
            // not contain line breaks.
            val encodedAuthToken = Base64.encodeToString(token, Base64.NO_WRAP)
            apolloClient = updateApollo(encodedAuthToken, locale, userAgent, url)
        }

        return apolloClient!!
    }

    fun destroyApolloClient() {
        apolloClient = null
    }

    private fun updateApollo(
        authToken: String,
        locale: Locale,
        userAgent: String,
        url: String
    ): ApolloClient {

        return ApolloClient.builder()
            .serverUrl(url)
            .okHttpClient(
                OkHttpClient().newBuilder()
                    .addNetworkInterceptor(
                        TalsaTecGraphQLInterceptor(
                            authToken = authToken,
                            userAgent = userAgent,
                            locale = locale
                        )
                    )
                    .build()
            )
            .build()
    }
}
