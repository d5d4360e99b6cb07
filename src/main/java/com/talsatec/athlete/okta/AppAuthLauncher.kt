/*
 * Builds the Intent that starts an OpenID authorization-code login through AppAuth. The first call
 * to initAppAuthAuthenticationServiceConfig builds the endpoint configuration and keeps it in
 * serviceConfig. The endpoints come from NetworkUrlController.backendUrl when it is set, or from
 * the fixed constants otherwise. Every call then goes through createAuthIntent, which builds a new
 * request and asks AuthorizationService for the Intent that the caller launches.
 */
package com.talsatec.athlete.okta

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.talsatec.network.NetworkUrlController
import com.talsatec.views.login.data.IAppAuthLauncher
import javax.inject.Inject
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues

/**
 * The authorize and token constants below are used only when NetworkUrlController.backendUrl is
 * null at the moment the configuration is first built.
 */
private const val AUTHORIZATION_ENDPOINT = "https://sso-tenant.example/oauth2/v1/authorize"
private const val TOKEN_ENDPOINT = "https://sso-tenant.example/oauth2/v1/token"
/**
 * Sent as the OpenID prompt value, which asks the provider to make the user sign in again even if
 * a session already exists.
 */
private const val LOGIN_PROMPT = "login"

class AppAuthLauncher @Inject internal constructor(
    private val context: Context
) : IAppAuthLauncher {

    /**
     * Holds the configuration once the first call has set it. The instance keeps using it
     * afterwards, even if backendUrl changes later.
     */
    private var serviceConfig: AuthorizationServiceConfiguration? = null

    override fun initAppAuthAuthenticationServiceConfig(
        clientId: String,
        redirectUrl: String
    ): Intent {
        // Create our AuthService Configuration once
        if (serviceConfig == null) {
            // For example, a backendUrl of B gives the endpoints B/sso/oauth2/v1/authorize and
            // B/sso/oauth2/v1/token.
            serviceConfig =
                AuthorizationServiceConfiguration(
                    Uri.parse(NetworkUrlController.backendUrl?.let { "$it/sso/oauth2/v1/authorize" } ?: AUTHORIZATION_ENDPOINT),
                    Uri.parse(NetworkUrlController.backendUrl?.let { "$it/sso/oauth2/v1/token" } ?: TOKEN_ENDPOINT)
                )
        }
        return createAuthIntent(
            clientId = clientId,
            redirectUrl = redirectUrl
        )
    }


    /**
     * Requires serviceConfig to be set already, or the !! below throws. The public init method
     * makes sure of this by building it first.
     */
    private fun createAuthIntent(
        clientId: String,
        redirectUrl: String
    ): Intent {
        // a new auth request is built on every call
        val authRequestBuilder = AuthorizationRequest.Builder(
            serviceConfig!!, // the authorization service configuration
            clientId, // the client ID, typically pre-registered and static
            ResponseTypeValues.CODE, // the response_type value: we want a code
            Uri.parse(redirectUrl) // the redirect URI to which the auth response is sent

        ).setScopes("openid email profile")
            .setPrompt(LOGIN_PROMPT)

        val authRequest = authRequestBuilder.build()
        val authService = AuthorizationService(context)
        return authService.getAuthorizationRequestIntent(authRequest)
    }

}
