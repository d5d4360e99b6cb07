/*
 * Passes the connection settings to BaseTsoApiBuilder and names TsoVideosApi as the interface it
 * builds.
 */
package com.talsatec.feature.videos.data.network

import com.talsatec.network.api.base.BaseTsoApiBuilder

class TsoVideosApiBuilder(
    baseUrl: String,
    userAgent: String,
    authToken: String,
    apiKey: String,
    appName: String,
) : BaseTsoApiBuilder<TsoVideosApi>(baseUrl, userAgent, authToken, apiKey, appName) {
    override fun getApiInterface() = TsoVideosApi::class.java
}
