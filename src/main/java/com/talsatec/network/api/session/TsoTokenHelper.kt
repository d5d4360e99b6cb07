/*
 * Reads TSO token data from HTTP response headers through an extension on OkHttp Headers, which
 * the login flow calls inside with(TsoTokenHelper).
 */
package com.talsatec.network.api.session

import com.talsatec.network.api.session.model.TsoAuth
import com.talsatec.network.api.session.model.TsoAuthResult
import okhttp3.Headers

object TsoTokenHelper {


    fun Headers.parseTsoTokenData(): TsoAuthResult {

        val tsoAuthToken = values("X-auth_token_tso_present").firstOrNull()

        // Only the exact string "true" counts as present.
        return if (tsoAuthToken != null && tsoAuthToken == "true") {
            // Once present, all four token headers must exist, or first() throws
            // NoSuchElementException. The expiry is parsed as a double, then truncated, so
            // "3600.9" becomes 3600.
            TsoAuthResult.Authorized(
                TsoAuth(
                    authToken = values("X-auth_token_tso").first(),
                    refreshToken = values("X-auth_token_tso_refresh").first(),
                    expiresInSecs = values("X-auth_token_tso_expires_in").first().toDouble().toLong(),
                    baseUrl = values("X-auth_token_tso_api_url").first()
                )
            )
        } else {
            TsoAuthResult.NotAuthorized
        }
    }
}
