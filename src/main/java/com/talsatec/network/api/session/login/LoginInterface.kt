package com.talsatec.network.api.session.login

import com.talsatec.network.api.session.model.TsoAuthResult

interface LoginInterface {
    /**
     * ipAuthToken comes from the X-auth_token header, and loginData is the raw response body.
     */
    fun onLoginSuccessful(ipAuthToken: String, tsoAuthResult: TsoAuthResult, loginData: String)

    /**
     * Covers network failures, missing bodies and missing auth headers.
     */
    fun onLoginError()

    /**
     * Fires when the user is not authorised on some level. Possible reasons:
     * <ul>
     *     <li>Provided credentials are incorrect</li>
     *     <li>The user is Okta-protected, and is attempting to login with basic auth</li>
     *     <li>Global password handling is Okta only</li>
     *     <li>Other reasons...</li>
     * </ul>
     *
     * @param [msg] A message specifying the exact reason for the unauthorised login attempt
     */
    fun onLoginUnauthorized(msg: String? = null)
}
