/*
 * Configures the shared base API builder for the documents endpoints. It forwards the URL, user
 * agent, token, key and app name unchanged, and reports TsoDocumentsApi as the interface to build.
 */
package com.talsatec.feature.documents.data.network

import com.talsatec.network.api.base.BaseTsoApiBuilder

class TsoDocumentsApiBuilder(
    baseUrl: String,
    userAgent: String,
    authToken: String,
    apiKey: String,
    appName: String
) : BaseTsoApiBuilder<TsoDocumentsApi>(
    baseUrl = baseUrl,
    userAgent = userAgent,
    authToken = authToken,
    apiKey = apiKey,
    appName = appName
) {

    override fun getApiInterface(): Class<TsoDocumentsApi> = TsoDocumentsApi::class.java
}
