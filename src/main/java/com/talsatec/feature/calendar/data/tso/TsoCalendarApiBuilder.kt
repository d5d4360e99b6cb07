/*
 * Passes connection settings to BaseTsoApiBuilder and names TsoCalendarApi as the interface to
 * build, so createApi yields a calendar client.
 */
package com.talsatec.feature.calendar.data.tso

import com.talsatec.network.api.base.BaseTsoApiBuilder
import com.talsatec.network.calendar.data.tso.network.TsoCalendarApi

class TsoCalendarApiBuilder(
    baseUrl: String,
    userAgent: String,
    authToken: String,
    apiKey: String,
    appName: String
) : BaseTsoApiBuilder<TsoCalendarApi>(
    baseUrl,
    userAgent,
    authToken,
    apiKey,
    appName
) {

    override fun getApiInterface(): Class<TsoCalendarApi> {
        return TsoCalendarApi::class.java
    }
}
