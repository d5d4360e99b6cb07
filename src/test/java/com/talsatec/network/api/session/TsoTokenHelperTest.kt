/*
 * Checks parseTsoTokenData, an extension on OkHttp Headers that reads the TSO response headers
 * into a TsoAuthResult. A full set of headers with the presence flag true gives Authorized with
 * the token, refresh token, expiry and API URL. Without that flag set to true, the result is
 * NotAuthorized even when a token header is sent.
 */
package com.talsatec.network.api.session

import com.talsatec.network.api.session.TsoTokenHelper.parseTsoTokenData
import com.talsatec.network.api.session.model.TsoAuth
import com.talsatec.network.api.session.model.TsoAuthResult
import okhttp3.Headers.Companion.headersOf
import org.junit.Assert.assertEquals
import org.junit.Test

class TsoTokenHelperTest {

    @Test
    fun `the TSO headers give the token, refresh token, expiry and base url`() {
        val headers = headersOf(
            "X-auth_token_tso_present", "true",
            "X-auth_token_tso", "token",
            "X-auth_token_tso_refresh", "refresh",
            "X-auth_token_tso_expires_in", "3600.0",
            "X-auth_token_tso_api_url", "https://tso.example/",
        )
        // The expiry arrives as the text 3600.0 and is expected back as the Long 3600, so a
        // decimal form must be accepted.
        assertEquals(
            TsoAuthResult.Authorized(TsoAuth("token", "refresh", 3600L, "https://tso.example/")),
            headers.parseTsoTokenData()
        )
    }

    @Test
    fun `without the presence flag set to true there is no TSO token`() {
        assertEquals(TsoAuthResult.NotAuthorized, headersOf("X-auth_token_tso", "token").parseTsoTokenData())
        assertEquals(
            TsoAuthResult.NotAuthorized,
            headersOf("X-auth_token_tso_present", "false", "X-auth_token_tso", "token").parseTsoTokenData()
        )
    }
}
