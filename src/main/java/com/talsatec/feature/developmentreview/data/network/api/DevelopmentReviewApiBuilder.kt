/*
 * Passes the connection settings to the shared TSO base builder and names DevelopmentReviewApi as
 * the interface class it should build a client for.
 */
package com.talsatec.feature.developmentreview.data.network.api

import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.network.api.base.BaseTsoApiBuilder

@ExcludeFromJacocoGeneratedReport
internal class DevelopmentReviewApiBuilder(
    baseUrl: String,
    userAgent: String,
    authToken: String,
    apiKey: String,
    appName: String,
) : BaseTsoApiBuilder<DevelopmentReviewApi>(
        baseUrl = baseUrl,
        userAgent = userAgent,
        authToken = authToken,
        apiKey = apiKey,
        appName = appName,
    ) {

    override fun getApiInterface(): Class<DevelopmentReviewApi> {
        return DevelopmentReviewApi::class.java
    }
}
