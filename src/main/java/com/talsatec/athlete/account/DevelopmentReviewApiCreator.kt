/*
 * Builds the development review API client from a TSO session. Unlike the organisation-based
 * creators, it takes the base URL and token from the TsoAuth value, and only the user agent from
 * NetworkHelper.
 */
package com.talsatec.athlete.account

import com.talsatec.athlete.networking.NetworkHelper
import com.talsatec.feature.developmentreview.data.network.api.DevelopmentReviewApi
import com.talsatec.feature.developmentreview.data.network.api.DevelopmentReviewApiBuilder
import com.talsatec.network.api.session.model.TsoAuth
import com.talsatec.network.common.api.ApiProvider
import javax.inject.Inject

class DevelopmentReviewApiCreator @Inject constructor(
    private val networkHelper: NetworkHelper,
) : ApiProvider.ApiCreator<DevelopmentReviewApi, TsoAuth> {
    override fun createApi(value: TsoAuth?): DevelopmentReviewApi? {
        // No session gives null, and a token of abc is sent as authToken "Bearer abc".
        return value?.let { tsoAuth ->
            DevelopmentReviewApiBuilder(
                baseUrl = tsoAuth.baseUrl,
                userAgent = networkHelper.userAgent,
                authToken = "Bearer ${tsoAuth.authToken}",
                apiKey = "",
                appName = TsoApiConstants.PMA_APP_NAME
            ).createApi()
        }
    }
}
