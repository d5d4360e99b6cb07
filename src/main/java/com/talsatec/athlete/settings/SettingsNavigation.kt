/*
 * Carries out the settings-screen navigation actions: it opens the integrations screen, sends the
 * privacy policy link to an app that handles ACTION_VIEW, and passes sign-out to the injected
 * LogoutHelper.
 */
package com.talsatec.athlete.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.talsatec.athlete.home.interfaze.ISettingsNavigation
import com.talsatec.athlete.ui.activity.IntegrationsActivity
import com.talsatec.athlete.utility.LogoutHelper
import javax.inject.Inject

private const val PRIVACY_POLICY_URL = "https://www.sports-vendor.example/privacy/"

class SettingsNavigation @Inject constructor(private val logoutHelper: LogoutHelper) : ISettingsNavigation {
    override fun onIntegrations(context: Context) {
        val integrationsIntent = Intent(context, IntegrationsActivity::class.java)
        context.startActivity(integrationsIntent)
    }

    override fun onTermsAndPolicies(context: Context) {
        // startActivity throws ActivityNotFoundException if no installed app can view this URI,
        // and nothing here catches it.
        val termsAndPoliciesIntent =
            Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_POLICY_URL))
        context.startActivity(termsAndPoliciesIntent)
    }

    override fun onSignOut() {
        logoutHelper.logoutUser()
    }
}
