/*
 * Loads the OAuth configuration for an organization from the backend API and maps it into the UI
 * model. Only the first entry of the returned list is used.
 */
package com.talsatec.athlete.okta

import com.talsatec.network.api.TalsaTecAPI
import com.talsatec.network.api.sso.model.OauthConfig
import com.talsatec.network.common.api.ApiProvider
import com.talsatec.network.common.api.utils.coroutineWithAsyncApi
import com.talsatec.views.login.data.IOauthConfigRetrievalStore
import com.talsatec.views.login.model.UIOauthConfig
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OauthConfigRetrievalStore @Inject constructor(
    private val apiProvider: ApiProvider<TalsaTecAPI, String>
) : IOauthConfigRetrievalStore {

    override suspend fun getOauthConfig(orgId: Int): UIOauthConfig? {

        // If the API returns an empty list, firstOrNull gives null, so the method returns null
        // instead of throwing.
        return coroutineWithAsyncApi(apiProvider) { api ->

            val oauthData = api.getOauthConfig(orgId).firstOrNull()
            oauthData?.toUIOauthConfig()
        }
    }

    /**
     * Copies clientId, issuer, orgId and identityProvider into the UI model, field for field.
     */
    private fun OauthConfig.toUIOauthConfig(): UIOauthConfig {
        return UIOauthConfig(
           clientId=clientId,
            issuer=issuer,
            orgId=orgId,
            identityProvider=identityProvider
        )
    }
}
