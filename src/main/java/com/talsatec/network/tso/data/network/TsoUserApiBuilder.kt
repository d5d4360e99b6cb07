/*
 * Passes its connection settings unchanged to BaseTsoApiBuilder and names TsoUserApi as the
 * interface it builds.
 */
package com.talsatec.network.tso.data.network

import com.talsatec.network.api.base.BaseTsoApiBuilder

class TsoUserApiBuilder(
    baseUrl: String,
    userAgent: String,
    authToken: String,
    apiKey: String,
    appName: String
) : BaseTsoApiBuilder<TsoUserApi>(
    baseUrl = baseUrl,
    userAgent = userAgent,
    authToken = authToken,
    apiKey = apiKey,
    appName = appName
) {

    /**
     * Supplies the class the base builder needs to create the interface.
     */
    override fun getApiInterface(): Class<TsoUserApi> = TsoUserApi::class.java
}
