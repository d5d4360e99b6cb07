/*
 * Hands out Apollo GraphQL clients built from the current session token, the device user agent and
 * the configured GraphQL URL. On logout it destroys the client through the same helper that
 * creates it.
 */
package com.talsatec.feature.calendar.data.graphql

import com.apollographql.apollo.ApolloClient
import com.talsatec.data.common.login.UserSessionController
import com.talsatec.network.NetworkUrlController
import com.talsatec.network.api.graphql.TalsaTecGraphQLClientKT
import com.talsatec.network.common.INetworkHelper
import com.talsatec.network.common.api.IApolloClientProvider
import java.util.Locale
import javax.inject.Inject

class ApolloClientProvider @Inject constructor(
    private val networkUrlController: NetworkUrlController,
    private val networkHelper: INetworkHelper,
    private val userSessionController: UserSessionController
) : IApolloClientProvider {

    override fun apolloClient(): ApolloClient {
        // The token is read on every call, and a missing token is passed as an empty string rather
        // than null. Locale.ROOT keeps the request locale independent of the device setting.
        return TalsaTecGraphQLClientKT.getApolloClient(userSessionController.getAuthToken().orEmpty(), Locale.ROOT, networkHelper.userAgent, networkUrlController.networkURL.apiGraphQLURL)
    }

    override fun apolloClientLogout() {
        TalsaTecGraphQLClientKT.destroyApolloClient()
    }
}
