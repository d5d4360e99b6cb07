/*
 * Hosts the privacy-policy fragment and swallows back presses, so back navigation cannot dismiss
 * the screen; the hosted fragment finishes this activity once acceptance succeeds.
 */
package com.talsatec.athlete.common.privacypolicy

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.talsatec.athlete.common.R
import com.talsatec.views.common.databinding.ActivityPrivacyPolicyBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrivacyPolicyActivity: Hilt_PrivacyPolicyActivity() {


    /**
     * Constructed enabled, so it consumes every back press dispatched while registered, and no
     * default back handling runs.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                //Do nothing to prevent back press
            }
        }

    private lateinit var viewBinding: ActivityPrivacyPolicyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // Registered with this activity as lifecycle owner, so the dispatcher drops it when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(
            this,
            onBackPressedCallback
        )
        // After recreation the fragment manager restores the existing fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(
                R.id.activityPrivacyPolicyFrameLayout,
                PrivacyPolicyFragment.newInstance()
            ).commit()
        }
    }
}
