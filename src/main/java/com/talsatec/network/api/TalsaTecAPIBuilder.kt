package com.talsatec.network.api

import com.talsatec.network.api.base.BaseApiBuilder

/**
 * Supplies TalsaTecAPI as the interface BaseApiBuilder builds its client for.
 */
class TalsaTecAPIBuilder(
    baseUrl: String,
    userAgent: String,
    authToken: String?
) : BaseApiBuilder<TalsaTecAPI>(baseUrl, userAgent, authToken) {
    /**
     * Tells the base builder which Retrofit interface to create.
     */
    override fun getApiInterface(): Class<TalsaTecAPI> = TalsaTecAPI::class.java
}
