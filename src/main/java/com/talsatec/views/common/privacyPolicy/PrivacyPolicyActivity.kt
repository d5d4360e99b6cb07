/*
 * Hosts the privacy policy fragment and builds it from Intent extras keyed by BundleKeys. The
 * fragment is added only on first creation, and only when the extra under PolicyNetworkController
 * is a KVPrivacyPolicyNetworkController; otherwise the frame stays empty. Back presses are
 * swallowed.
 */
package com.talsatec.views.common.privacyPolicy

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.talsatec.views.common.R

class PrivacyPolicyActivity: AppCompatActivity() {

    /**
     * onCreate replaces this with the configured instance; after recreation it stays a fresh
     * fragment that is never attached.
     */
    private var policyFragment = PrivacyPolicyFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_policy)

        // Missing int extras default to -1. Missing string extras come back null and are passed on
        // unchanged.
        val policyId = intent.getIntExtra( BundleKeys.PolicyId,-1)

        val orgId = intent.getIntExtra( BundleKeys.OrgId,-1)

        val orgName = intent.getStringExtra( BundleKeys.OrgName)

        val athleteId = intent.getIntExtra( BundleKeys.AthleteId,-1)

        val data = intent.getStringExtra( BundleKeys.PolicyData)

        val updatedAt  = intent.getStringExtra( BundleKeys.PolicyUpdateDate)

        val controller = intent.getSerializableExtra(BundleKeys.PolicyNetworkController) as? KVPrivacyPolicyNetworkController

        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy; commitNow attaches it synchronously.
        if (null != controller && savedInstanceState == null) {
            policyFragment = PrivacyPolicyFragment.newInstance(controller,policyId,orgId,orgName, athleteId,data,updatedAt)
            supportFragmentManager.beginTransaction()
                .replace(R.id.activityPrivacyPolicyFrameLayout, policyFragment)
                .commitNow()

        }
    }

    override fun onBackPressed() {
        // Back navigation is disabled on this screen
        print("No escape")
    }

    object BundleKeys {
        const val PolicyId = "PolicyId"
        const val OrgId = "OrgId"
        const val OrgName = "OrgName"
        const val AthleteId = "AthleteId"
        const val PolicyData = "PolicyData"
        const val PolicyNetworkController = "PolicyNetworkController"
        const val PolicyViewModelClass = "PolicyViewModel"
        const val PolicyUpdateDate = "PolicyUpdateDate"
    }
    object ActivityConstants {
        const val ACTIVITY_RESULT_OK = 70
        const val ACTIVITY_RESULT_UNAUTHORISED = 71
    }
}
