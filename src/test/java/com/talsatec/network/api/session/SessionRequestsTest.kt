/*
 * Exercises login and logout against a local HTTP server through LoginRequest and LogoutRequest.
 * The login and logout helpers turn each listener callback into a string and wait up to five
 * seconds for it. All tests in the instance share one API client, built with an agent string and
 * basic credentials. The login body is compared as parsed JSON, so key order and whitespace do not
 * matter.
 */
package com.talsatec.network.api.session

import com.google.gson.JsonParser
import com.talsatec.network.LocalHttpServer
import com.talsatec.network.LocalHttpServer.Reply
import com.talsatec.network.api.TalsaTecAPIBuilder
import com.talsatec.network.api.session.login.LoginInterface
import com.talsatec.network.api.session.login.LoginRequest
import com.talsatec.network.api.session.logout.LogoutInterface
import com.talsatec.network.api.session.logout.LogoutRequest
import com.talsatec.network.api.session.model.TsoAuthResult
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class SessionRequestsTest {

    private val server = LocalHttpServer()
    private val api = TalsaTecAPIBuilder(server.url, "agent/1", "Basic abc").createApi()

    @After
    fun stop() = server.close()

    @Test
    fun `login gives the server's reason on 401 and the token and body on success`() {
        // On a 401, the message field of the JSON body is passed to onLoginUnauthorized.
        server.reply("POST /session", Reply(401, """{"message":"Must authenticate using Okta"}"""))
        assertEquals("unauthorized: Must authenticate using Okta", login())
        // The credentials are sent nested under a session object.
        assertEquals(
            JsonParser.parseString("""{"session":{"username":"ann","password":"pw"}}"""),
            JsonParser.parseString(server.received.last().body)
        )

        // With the X-auth_token header present, success carries its value, NotAuthorized because
        // no TSO headers are sent, and the raw response body.
        server.reply("POST /session", Reply(200, """{"session":{}}""", mapOf("X-auth_token" to "token")))
        assertEquals("""success: token NotAuthorized {"session":{}}""", login())

        // A 200 without the token header ends in onLoginError rather than success.
        server.reply("POST /session", Reply(200, """{"session":{}}"""))
        assertEquals("error", login())
    }

    @Test
    fun `logout succeeds on 2xx and passes the error body on failure`() {
        // A 204 with no body still counts as a successful logout.
        server.reply("DELETE /session", Reply(204))
        assertEquals("success", logout())

        server.reply("DELETE /session", Reply(500, "server down"))
        assertEquals("error: server down", logout())
    }

    private fun login(): String {
        val result = CompletableFuture<String>()
        LoginRequest(api, object : LoginInterface {
            override fun onLoginSuccessful(ipAuthToken: String, tsoAuthResult: TsoAuthResult, loginData: String) {
                // The result is printed as NotAuthorized, and any other result is printed as
                // Authorized.
                val tso = if (tsoAuthResult == TsoAuthResult.NotAuthorized) "NotAuthorized" else "Authorized"
                result.complete("success: $ipAuthToken $tso $loginData")
            }

            override fun onLoginError() {
                result.complete("error")
            }

            override fun onLoginUnauthorized(msg: String?) {
                result.complete("unauthorized: $msg")
            }
        }).login("ann", "pw")
        return result.get(5, TimeUnit.SECONDS)
    }

    private fun logout(): String {
        val result = CompletableFuture<String>()
        LogoutRequest(api, object : LogoutInterface {
            override fun onLogoutSuccess() {
                result.complete("success")
            }

            override fun onLogoutError(errorMessage: String?) {
                result.complete("error: $errorMessage")
            }
        }).logout()
        return result.get(5, TimeUnit.SECONDS)
    }
}
