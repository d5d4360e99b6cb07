/*
 * Hands the forms API interface class to BaseApiBuilder, passing base URL, user agent and nullable
 * auth token straight through.
 */
package com.talsatec.feature.forms.data.network

import com.talsatec.network.api.base.BaseApiBuilder

class KitmanFormsApiBuilder(
    baseUrl: String,
    userAgent: String,
    authToken: String?
) : BaseApiBuilder<KitmanFormsApi>(baseUrl, userAgent, authToken) {

    override fun getApiInterface(): Class<KitmanFormsApi> {
        return KitmanFormsApi::class.java
    }
}
