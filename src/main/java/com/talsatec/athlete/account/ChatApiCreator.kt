/*
 * Creates the chat API client from the configured API base URL, NetworkHelper's user agent and
 * formatted token, and the organisation and squad ids currently selected in UserManager.
 */
package com.talsatec.athlete.account

import com.talsatec.athlete.login.UserManager
import com.talsatec.athlete.networking.NetworkHelper
import com.talsatec.chat.data.network.api.ChatApi
import com.talsatec.chat.data.network.api.ChatApiBuilder
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.data.common.model.User
import com.talsatec.network.NetworkUrlController
import com.talsatec.network.common.api.ApiProvider
import javax.inject.Inject

@ExcludeFromJacocoGeneratedReport
class ChatApiCreator @Inject constructor(
    private val networkUrlController: NetworkUrlController,
    private val networkHelper: NetworkHelper,
    private val userManager: UserManager,
) : ApiProvider.ApiCreator<ChatApi, User> {
    override fun createApi(value: User?): ChatApi? {
        // Org id -1 means no selection and makes the result null. Any other id is handed on, so 5
        // with squad 9 becomes createApi(5, 9).
        return userManager.currentlySelectedOrgId.takeUnless { it == -1 }?.let {
            ChatApiBuilder(
                networkUrlController.networkURL.apiURL,
                networkHelper.userAgent,
                networkHelper.formattedEncodedToken,
            ).createApi(it, userManager.currentlySelectedSquadId)
        }
    }
}
