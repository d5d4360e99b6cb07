/*
 * Callbacks reporting whether logout succeeded or failed, with an optional error message.
 */
package com.talsatec.network.api.session.logout

interface LogoutInterface {
    fun onLogoutSuccess()
    fun onLogoutError(errorMessage: String?)
}
