/*
 * Callbacks for a session refresh: unauthorized, error, or success with token data and body text,
 * both nullable.
 */
package com.talsatec.network.api.session.sessionrefresh

import com.talsatec.network.api.session.model.TsoAuthResult

interface SessionRefreshInterface {
    fun onSessionRefreshUnauthorized()
    fun onSessionRefreshError()
    fun onSessionRefreshSuccessful(tsoAuthResult: TsoAuthResult?, sessionRefreshData: String?)
}
