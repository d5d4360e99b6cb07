/*
 * Navigation callbacks for settings; only sign-out takes no context.
 */
package com.talsatec.athlete.home.interfaze

import android.content.Context

interface ISettingsNavigation {
    fun onTermsAndPolicies(context: Context)
    fun onIntegrations(context: Context)
    fun onSignOut()
}
