/*
 * Implements IPrivacyPolicyHelper by delegating to UserManager, NetworkHelper and LogoutHelper, so
 * callers reach the current user, the selected organisation, the policy API and logout through one
 * object. The policy list is reread from the current user on every access, so firstPrivacyPolicy
 * and privacyPoliciesAvailable reflect whatever user UserManager holds at that moment.
 */
package com.talsatec.athlete.privacypolicy

import com.talsatec.athlete.common.privacypolicy.IPrivacyPolicyHelper
import com.talsatec.athlete.login.UserManager
import com.talsatec.athlete.networking.NetworkHelper
import com.talsatec.athlete.utility.LogoutHelper
import com.talsatec.data.common.model.PrivacyPolicy
import com.talsatec.data.common.model.User
import com.talsatec.network.api.privacy_policy.KMLPrivacyPolicyAPI

/**
 * UI layer implementation to IPrivacyPolicyHelper
 */
class PrivacyPolicyHelper(
    private val userManager: UserManager,
    private val networkHelper: NetworkHelper,
    private val logoutHelper: LogoutHelper
) : IPrivacyPolicyHelper {

    /**
     * Falls back to an empty list when there is no user or it has no policies, so the two checks
     * below give null and false rather than failing.
     */
    private val privacyPolicyList: List<PrivacyPolicy>
        get() = userManager.user?.privacyPolicies ?: emptyList()

    override suspend fun updateList(privacyPolicyId: Int) {
        userManager.updatePrivacyPolicyList(privacyPolicyId)
    }

    override val privacyPolicyUser: User? get() {
        return userManager.user
    }

    override val currentlySelectedOrgId: Int get() {
        return userManager.currentlySelectedOrgId
    }

    override val privacyPolicyAPI: KMLPrivacyPolicyAPI get() {
        return networkHelper.policyAPI
    }

    override fun logoutUser() {
        logoutHelper.logoutUser()
    }

    override val firstPrivacyPolicy: PrivacyPolicy? get() {
        return privacyPolicyList.firstOrNull()
    }

    override fun privacyPoliciesAvailable(): Boolean {
        return privacyPolicyList.isNotEmpty()
    }
}
