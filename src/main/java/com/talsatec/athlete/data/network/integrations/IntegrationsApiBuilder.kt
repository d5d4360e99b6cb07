package com.talsatec.athlete.data.network.integrations

import com.talsatec.network.api.TalsaTecAPI
import com.talsatec.network.api.base.BaseApiBuilder

/**
 * Selects TalsaTecAPI as the Retrofit interface built from the base URL, user agent and token.
 */
class IntegrationsApiBuilder(baseUrl: String, userAgent: String, authToken: String?) :
        BaseApiBuilder<TalsaTecAPI>(baseUrl, userAgent, authToken) {
    /**
     * Override is made public so this class's callers can read the interface type.
     */
    public override fun getApiInterface(): Class<TalsaTecAPI> {
        return TalsaTecAPI::class.java
    }
}
