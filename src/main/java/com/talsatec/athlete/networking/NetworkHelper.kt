package com.talsatec.athlete.networking

import com.talsatec.athlete.common.R
import com.talsatec.athlete.login.UserManager
import com.talsatec.data.common.login.UserSessionController
import com.talsatec.network.NetworkUrlController
import com.talsatec.network.api.TalsaTecAPI
import com.talsatec.network.api.TalsaTecAPIBuilder
import com.talsatec.network.api.privacy_policy.KMLAPIBuilderPrivacyPolicy
import com.talsatec.network.api.privacy_policy.KMLPrivacyPolicyAPI
import com.talsatec.network.common.INetworkHelper
import com.talsatec.views.common.resources.StringResourcesUtil
import java.util.Locale

/**
 * Builds retrofit APIs from the current base URL, user agent and stored auth token.
 */
class NetworkHelper(
    private val networkUrlController: NetworkUrlController,
    private val stringResourcesUtil: StringResourcesUtil,
    private val userSessionController: UserSessionController,
    private val userManager: UserManager
) : INetworkHelper {

    /**
     * Gets formatted auth token.
     *
     * @return auth token
     */
    override val formattedEncodedToken: String?
        get() = userSessionController.getAuthToken(true)

    /**
     * The user agent is "<app name>/<version>"; with an app name "App", this yields
     * "App/401408000".
     */
    override val userAgent: String get() {
        val versionCode = 401408000
        // Locale.ENGLISH keeps %d as ASCII digits whatever the device locale is.
        return String.format(
            Locale.ENGLISH,
            "%s/%d",
            stringResourcesUtil.getString(R.string.app_name_android),
            versionCode
        )
    }

    /**
     * Generates retrofit API for privacy policy calls.
     *
     * @return KMLPrivacyPolicyAPI
     */
    val policyAPI: KMLPrivacyPolicyAPI
        get() {
            // The token is read on every access, so each call builds a fresh API carrying the
            // current session token.
            val apiBuilder = KMLAPIBuilderPrivacyPolicy(
                networkUrlController.networkURL.apiURL,
                userAgent,
                formattedEncodedToken
            )
            // createApi's result is cast here, and a cast failure would throw ClassCastException.
            return apiBuilder.createApi() as KMLPrivacyPolicyAPI
        }

    /**
     * Generates retrofit API.
     *
     * Create api with two params; this is only to use in legacy code.
     * TalsaTecAPIBuilder.createApi() should be used
     * @return TalsaTecAPI
     */
    @Deprecated("TalsaTecAPI legacy creation", replaceWith = ReplaceWith("TalsaTecAPI should be injected at usage site"))
    val talsaTecAPI: TalsaTecAPI get() = getTalsaTecAPI(
        userManager.currentlySelectedSquadId,
        userManager.currentlySelectedOrgId
    )

    /**
     * Generates retrofit API.
     *
     * @param squadId squad id
     * @param orgId   org id
     * @return TalsaTecAPI
     */
    @Deprecated("TalsaTecAPI legacy creation", replaceWith = ReplaceWith("TalsaTecAPI should be injected at usage site"))
    fun getTalsaTecAPI(squadId: Int, orgId: Int): TalsaTecAPI {
        // A new builder is made per call, so URL or token changes take effect on the next call.
        val apiBuilder = TalsaTecAPIBuilder(
            networkUrlController.networkURL.apiURL,
            userAgent,
            formattedEncodedToken
        )
        // The builder takes orgId first, the reverse of this method's parameter order.
        return apiBuilder.createApi(orgId, squadId)
    }
}
