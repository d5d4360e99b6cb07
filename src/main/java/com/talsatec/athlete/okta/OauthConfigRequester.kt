/*
 * Fetches an organization's OAuth configuration through the retrieval store. Every outcome other
 * than a configuration becomes a LoginException with a message the user can read. Network failures
 * are logged before they are rethrown.
 */
package com.talsatec.athlete.okta

import com.talsatec.athlete.common.R
import com.talsatec.views.common.resources.StringResourcesUtil
import com.talsatec.views.login.data.IOauthConfigRequester
import com.talsatec.views.login.data.IOauthConfigRetrievalStore
import com.talsatec.views.login.data.LoginException
import com.talsatec.views.login.model.UIOauthConfig
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException
import timber.log.Timber

class OauthConfigRequester @Inject internal constructor(
    private val oauthConfigRetrievalStore: IOauthConfigRetrievalStore,
    private val stringResourcesUtil: StringResourcesUtil
) : IOauthConfigRequester {

    @Throws(LoginException::class)
    override suspend fun getOauthConfig(orgId: Int): UIOauthConfig {

        try {
            // A null result means no configuration was found for orgId. It is turned into the
            // general login_error message.
            return oauthConfigRetrievalStore.getOauthConfig(orgId)
                ?: throw LoginException(stringResourcesUtil.getString(R.string.login_error))
        } catch (ex: HttpException) {
            // An HTTP error status from the backend is logged, and the user is shown
            // unauthorized_error rather than the raw status.
            Timber.e(ex,stringResourcesUtil.getString(com.talsatec.views.common.R.string.oauth_config_network_error))
            throw LoginException(stringResourcesUtil.getString(R.string.unauthorized_error))
        } catch (e: IOException) {
            // A connection or I/O failure gets the same log text as an HTTP error. The user is
            // shown the general login_error instead.
            Timber.e(e,stringResourcesUtil.getString(com.talsatec.views.common.R.string.oauth_config_network_error))
            throw LoginException(stringResourcesUtil.getString(R.string.login_error))
        }
    }
}
