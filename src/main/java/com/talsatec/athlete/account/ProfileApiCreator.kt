/*
 * Creates the athlete profile API client for the logged-in account. It combines the API base URL,
 * NetworkHelper's user agent and encoded token, and the organisation and squad chosen in
 * UserManager.
 */
package com.talsatec.athlete.account

import com.talsatec.athlete.login.UserManager
import com.talsatec.athlete.networking.NetworkHelper
import com.talsatec.data.common.model.User
import com.talsatec.feature.profile.data.network.AthleteProfileApi
import com.talsatec.feature.profile.data.network.AthleteProfileApiBuilder
import com.talsatec.network.NetworkUrlController
import com.talsatec.network.common.api.ApiProvider
import javax.inject.Inject

class ProfileApiCreator @Inject constructor(
    private val networkUrlController: NetworkUrlController,
    private val networkHelper: NetworkHelper,
    private val userManager: UserManager,
) : ApiProvider.ApiCreator<AthleteProfileApi, User> {
    override fun createApi(value: User?): AthleteProfileApi? =
        userManager.currentlySelectedOrgId.takeUnless { it == -1 }?.let {
            AthleteProfileApiBuilder(
                baseUrl = networkUrlController.networkURL.apiURL,
                userAgent = networkHelper.userAgent,
                authToken = networkHelper.formattedEncodedToken
            ).createApi(it, userManager.currentlySelectedSquadId)
        }
}
