/*
 * Builds the TSO calendar API client from a TsoAuth session. It takes the base URL and token from
 * the session, and the user agent from the injected INetworkHelper rather than the concrete
 * NetworkHelper that the other TSO creators use.
 */
package com.talsatec.athlete.account

import com.talsatec.feature.calendar.data.tso.TsoCalendarApiBuilder
import com.talsatec.network.api.session.model.TsoAuth
import com.talsatec.network.calendar.data.tso.network.TsoCalendarApi
import com.talsatec.network.common.INetworkHelper
import com.talsatec.network.common.api.ApiProvider
import javax.inject.Inject

class TsoCalendarApiCreator @Inject constructor(
    private val networkHelper: INetworkHelper,
) : ApiProvider.ApiCreator<TsoCalendarApi, TsoAuth> {
    override fun createApi(value: TsoAuth?): TsoCalendarApi? {
        // Returns null when there is no TSO session; apiKey is always sent empty.
        return value?.let { tsoAuth ->
            TsoCalendarApiBuilder(
                baseUrl = tsoAuth.baseUrl,
                userAgent = networkHelper.userAgent,
                authToken = "Bearer ${tsoAuth.authToken}",
                apiKey = "",
                appName = TsoApiConstants.PMA_APP_NAME
            ).createApi()
        }
    }
}
