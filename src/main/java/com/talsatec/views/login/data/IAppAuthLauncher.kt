/*
 * Declares one call that turns a client id and redirect URL into an Intent.
 */
package com.talsatec.views.login.data

import android.content.Intent

interface IAppAuthLauncher {
    fun initAppAuthAuthenticationServiceConfig(clientId: String, redirectUrl: String): Intent
}
