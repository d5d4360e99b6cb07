/*
 * Passes the base URL, user agent and optional auth token to BaseApiBuilder and names ReportsApi
 * as its interface.
 */
package com.talsatec.feature.reports.data.network

import com.talsatec.network.api.base.BaseApiBuilder

class ReportsApiBuilder(baseUrl: String, userAgent: String, authToken: String?) :
    BaseApiBuilder<ReportsApi>(baseUrl, userAgent, authToken) {

    override fun getApiInterface() = ReportsApi::class.java
}
