/*
 * Builds the forms API client for the signed-in account. The base URL comes from
 * NetworkUrlController, the user agent and encoded token come from NetworkHelper, and the
 * organisation and squad ids come from UserManager, all read on each createApi call.
 */
package com.talsatec.athlete.account

import com.talsatec.athlete.login.UserManager
import com.talsatec.athlete.networking.NetworkHelper
import com.talsatec.data.common.model.User
import com.talsatec.feature.forms.data.network.KitmanFormsApi
import com.talsatec.feature.forms.data.network.KitmanFormsApiBuilder
import com.talsatec.network.NetworkUrlController
import com.talsatec.network.common.api.ApiProvider
import javax.inject.Inject

class AuthenticatedKitmanFormsApiCreator @Inject constructor(
    private val networkUrlController: NetworkUrlController,
    private val networkHelper: NetworkHelper,
    private val userManager: UserManager,
) : ApiProvider.ApiCreator<KitmanFormsApi, User> {
    // -1 means no organisation is selected
    override fun createApi(value: User?): KitmanFormsApi? =
        userManager.currentlySelectedOrgId.takeUnless { it == -1 }?.let {
            KitmanFormsApiBuilder(
                baseUrl = networkUrlController.networkURL.apiURL,
                userAgent = networkHelper.userAgent,
                authToken = networkHelper.formattedEncodedToken
            ).createApi(it, userManager.currentlySelectedSquadId)
        }
}
