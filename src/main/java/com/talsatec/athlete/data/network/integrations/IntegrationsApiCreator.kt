/*
 * Supplies ApiProvider with a TalsaTecAPI for integrations. The API is built from the current base
 * URL, user agent and encoded token, and scoped to the selected organisation and squad.
 */
package com.talsatec.athlete.data.network.integrations

import com.talsatec.athlete.login.UserManager
import com.talsatec.athlete.networking.NetworkHelper
import com.talsatec.data.common.model.User
import com.talsatec.network.NetworkUrlController
import com.talsatec.network.api.TalsaTecAPI
import com.talsatec.network.common.api.ApiProvider

import javax.inject.Inject

/**
 * The User passed to createApi is never read, because everything comes from userManager at call
 * time. Each call therefore builds a fresh IntegrationsApiBuilder from the selection in force at
 * that moment.
 */
class IntegrationsApiCreator @Inject constructor(
    private val networkUrlController: NetworkUrlController,
    private val networkHelper: NetworkHelper,
    private val userManager: UserManager
) : ApiProvider.ApiCreator<TalsaTecAPI, User> {

    // -1 means no organisation is selected, so no API can be built
    override fun createApi(value: User?): TalsaTecAPI? = userManager.currentlySelectedOrgId
        .takeIf { it != -1 }
        ?.let { orgId ->
            IntegrationsApiBuilder(
                baseUrl = networkUrlController.networkURL.apiURL,
                userAgent = networkHelper.userAgent,
                authToken = networkHelper.formattedEncodedToken
            ).createApi(orgId = orgId, squadId = userManager.currentlySelectedSquadId)
        }
}
