/*
 * Creates the sharing API client for the signed-in account from the API base URL, NetworkHelper's
 * user agent and encoded token, and UserManager's selected organisation and squad. The builder
 * arguments are passed by position here, in the order base URL, user agent, token.
 */
package com.talsatec.athlete.account

import com.talsatec.athlete.login.UserManager
import com.talsatec.athlete.networking.NetworkHelper
import com.talsatec.data.common.model.User
import com.talsatec.feature.sharing.data.network.KitmanSharingApi
import com.talsatec.feature.sharing.data.network.KitmanSharingApiBuilder
import com.talsatec.network.NetworkUrlController
import com.talsatec.network.common.api.ApiProvider
import javax.inject.Inject

class AuthenticatedKitmanSharingApiCreator @Inject constructor(
    private val networkUrlController: NetworkUrlController,
    private val networkHelper: NetworkHelper,
    private val userManager: UserManager,
) : ApiProvider.ApiCreator<KitmanSharingApi, User> {
    override fun createApi(value: User?): KitmanSharingApi? {
        // With no organisation selected (-1), this returns null instead of a client.
        return userManager.currentlySelectedOrgId.takeUnless { it == -1 }?.let {
            KitmanSharingApiBuilder(
                networkUrlController.networkURL.apiURL,
                networkHelper.userAgent,
                networkHelper.formattedEncodedToken
            ).createApi(it, userManager.currentlySelectedSquadId)
        }
    }
}
