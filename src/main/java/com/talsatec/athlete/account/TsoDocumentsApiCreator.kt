/*
 * Builds the TSO documents API client from a TsoAuth session. The base URL and token come from the
 * session, the user agent from NetworkHelper, and the appName from TsoApiConstants.
 */
package com.talsatec.athlete.account

import com.talsatec.athlete.networking.NetworkHelper
import com.talsatec.feature.documents.data.network.TsoDocumentsApi
import com.talsatec.feature.documents.data.network.TsoDocumentsApiBuilder
import com.talsatec.network.api.session.model.TsoAuth
import com.talsatec.network.common.api.ApiProvider
import javax.inject.Inject

class TsoDocumentsApiCreator @Inject constructor(
    private val networkHelper: NetworkHelper,
) : ApiProvider.ApiCreator<TsoDocumentsApi, TsoAuth> {
    override fun createApi(value: TsoAuth?): TsoDocumentsApi? {
        // Without a session the result is null, and a token t is sent as authToken "Bearer t".
        return value?.let { tsoAuth ->
            TsoDocumentsApiBuilder(
                baseUrl = tsoAuth.baseUrl,
                userAgent = networkHelper.userAgent,
                authToken = "Bearer ${tsoAuth.authToken}",
                apiKey = "",
                appName = TsoApiConstants.PMA_APP_NAME
            ).createApi()
        }
    }
}
