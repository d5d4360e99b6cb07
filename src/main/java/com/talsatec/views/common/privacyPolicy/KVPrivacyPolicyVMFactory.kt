/*
 * Creates the privacy policy view model from values fixed when the factory is built, which lets
 * the ViewModel framework construct a model that needs constructor arguments.
 */
package com.talsatec.views.common.privacyPolicy

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class KVPrivacyPolicyVMFactory(
    private val application: Application,
    private val policyController: KVPrivacyPolicyNetworkController,
    private val orgId: Int,
    private val orgName: String,
    private val policyId: Int,
    private val athleteId: Int,
    private val policyUpdateDate : String
) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted; every request builds a new KVPrivacyPolicyViewModel with the
     * stored values, and the cast to T is unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return KVPrivacyPolicyViewModel(
            application,
            policyController,
            orgId,
            orgName,
            policyId,
            athleteId,
            policyUpdateDate
        ) as T
    }
}
