/*
 * Builds a TsoCalendarApi for ApiProvider from TSO session data. It combines that data's base URL
 * and token with the device user agent and a fixed app name.
 */
package com.talsatec.feature.calendar.data.tso

import com.talsatec.network.api.session.model.TsoAuth
import com.talsatec.network.calendar.data.tso.network.TsoCalendarApi
import com.talsatec.network.common.INetworkHelper
import com.talsatec.network.common.api.ApiProvider
import javax.inject.Inject

private const val PMA_APP_NAME = "footballpma"

open class TsoCalendarApiCreator @Inject constructor(private val networkHelper: INetworkHelper) :
    ApiProvider.ApiCreator<TsoCalendarApi, TsoAuth> {

    /**
     * A null TsoAuth yields a null API, so no client is built without session data. The raw token
     * gets its Bearer prefix here.
     */
    override fun createApi(value: TsoAuth?): TsoCalendarApi? =
        value?.let {
            TsoCalendarApiBuilder(
                value.baseUrl,
                networkHelper.userAgent,
                "Bearer ${value.authToken}",
                "",
                PMA_APP_NAME
            ).createApi()
        }
}
