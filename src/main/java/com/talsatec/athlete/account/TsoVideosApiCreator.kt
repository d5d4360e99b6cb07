/*
 * Builds the TSO videos API client from a TsoAuth session. The base URL and bearer token come from
 * the session, and the user agent from NetworkHelper.
 */
package com.talsatec.athlete.account

import com.talsatec.athlete.networking.NetworkHelper
import com.talsatec.feature.videos.data.network.TsoVideosApi
import com.talsatec.feature.videos.data.network.TsoVideosApiBuilder
import com.talsatec.network.api.session.model.TsoAuth
import com.talsatec.network.common.api.ApiProvider
import javax.inject.Inject

class TsoVideosApiCreator @Inject constructor(
    private val networkHelper: NetworkHelper,
) : ApiProvider.ApiCreator<TsoVideosApi, TsoAuth> {
    override fun createApi(value: TsoAuth?): TsoVideosApi? {
        // A null session yields null rather than a client, and token abc becomes authToken "Bearer
        // abc".
        return value?.let { tsoAuth ->
            TsoVideosApiBuilder(
                baseUrl = tsoAuth.baseUrl,
                userAgent = networkHelper.userAgent,
                authToken = "Bearer ${tsoAuth.authToken}",
                apiKey = "",
                appName = TsoApiConstants.PMA_APP_NAME
            ).createApi()
        }
    }
}
