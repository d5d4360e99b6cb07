/*
 * Creates the reports API client from the network base URL, NetworkHelper's user agent and encoded
 * token, and UserManager's selected organisation and squad ids.
 */
package com.talsatec.athlete.account

import com.talsatec.athlete.login.UserManager
import com.talsatec.athlete.networking.NetworkHelper
import com.talsatec.data.common.model.User
import com.talsatec.feature.reports.data.network.ReportsApi
import com.talsatec.feature.reports.data.network.ReportsApiBuilder
import com.talsatec.network.NetworkUrlController
import com.talsatec.network.common.api.ApiProvider
import javax.inject.Inject

class ReportsApiCreator @Inject constructor(
    private val networkUrlController: NetworkUrlController,
    private val networkHelper: NetworkHelper,
    private val userManager: UserManager,
) : ApiProvider.ApiCreator<ReportsApi, User> {
    override fun createApi(value: User?): ReportsApi? {
        // Both ids are read fresh on each call, and an org id of -1 short-circuits to null before
        // any builder is made.
        return userManager.currentlySelectedOrgId.takeUnless { it == -1 }?.let {
            ReportsApiBuilder(
                networkUrlController.networkURL.apiURL,
                networkHelper.userAgent,
                networkHelper.formattedEncodedToken
            ).createApi(it, userManager.currentlySelectedSquadId)
        }
    }
}
