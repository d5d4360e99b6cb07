/*
 * Exposes privacy-policy state (availability, first policy, user, API client, organisation id)
 * plus list updating and logout.
 */
package com.talsatec.athlete.common.privacypolicy

import com.talsatec.data.common.model.PrivacyPolicy
import com.talsatec.data.common.model.User
import com.talsatec.network.api.privacy_policy.KMLPrivacyPolicyAPI

interface IPrivacyPolicyHelper {
    fun privacyPoliciesAvailable(): Boolean

    val firstPrivacyPolicy: PrivacyPolicy?
    val privacyPolicyAPI: KMLPrivacyPolicyAPI
    val privacyPolicyUser: User?
    val currentlySelectedOrgId: Int

    /**
     * Suspending, so callers must invoke it from a coroutine.
     */
    suspend fun updateList(privacyPolicyId: Int)
    fun logoutUser()

}
