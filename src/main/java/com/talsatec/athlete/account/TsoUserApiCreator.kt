/*
 * Builds the TSO user API client from the current TsoAuth session, which supplies the base URL and
 * the token, with NetworkHelper providing the user agent.
 */
package com.talsatec.athlete.account

import com.talsatec.athlete.networking.NetworkHelper
import com.talsatec.network.api.session.model.TsoAuth
import com.talsatec.network.common.api.ApiProvider
import com.talsatec.network.tso.data.network.TsoUserApi
import com.talsatec.network.tso.data.network.TsoUserApiBuilder
import javax.inject.Inject

class TsoUserApiCreator @Inject constructor(
    private val networkHelper: NetworkHelper,
) : ApiProvider.ApiCreator<TsoUserApi, TsoAuth> {
    /**
     * The token is prefixed with "Bearer" and a space, so token abc is sent as "Bearer abc".
     */
    override fun createApi(value: TsoAuth?): TsoUserApi? {
        // Returns null without a TsoAuth; apiKey is empty and the PMA token is the shared app
        // name.
        return value?.let { tsoAuth ->
            TsoUserApiBuilder(
                baseUrl = tsoAuth.baseUrl,
                userAgent = networkHelper.userAgent,
                authToken = "Bearer ${tsoAuth.authToken}",
                apiKey = "",
                appName = TsoApiConstants.PMA_APP_NAME
            ).createApi()
        }
    }
}
