/*
 * Drives questionnaire-template requests against a local HTTP server and checks how the request
 * layer reports outcomes and which headers it sends. fetchTemplates builds an API client with an
 * agent string, basic credentials, org 7 and squad 3, sends the request through
 * QuestionnaireRequest and turns whichever listener callback fires into a string. Each test
 * compares that string with the expected text. Replies are registered per route before each call,
 * and the last received request is inspected for its headers.
 */
package com.talsatec.network.api.base

import com.talsatec.network.LocalHttpServer
import com.talsatec.network.LocalHttpServer.Reply
import com.talsatec.network.api.TalsaTecAPIBuilder
import com.talsatec.network.api.questionnaires.QuestionnaireRequest
import com.talsatec.network.utils.RequestTags
import java.io.IOException
import java.net.ServerSocket
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class RequestHandlingTest {

    /**
     * JUnit creates a new test-class instance for each test, so each test gets a fresh server, and
     * stop closes it afterwards.
     */
    private val server = LocalHttpServer()
    /**
     * The org id 7 in this path is the same id passed to getQuestionnaireTemplates.
     */
    private val templates = "GET /organisations/7/questionnaire_templates"

    @After
    fun stop() = server.close()

    private fun fetchTemplates(): String {
        // The future brings the asynchronous listener result back to the test thread. get waits at
        // most five seconds, so a callback that never fires fails the test with a timeout instead
        // of hanging it.
        val result = CompletableFuture<String>()
        val api = TalsaTecAPIBuilder(server.url, "agent/1", "Basic abc").createApi(orgId = 7, squadId = 3)
        QuestionnaireRequest(api, object : BaseRequestListener {
            override fun onRequestUnauthorized(unauthorizedResponse: String?) {
                result.complete("unauthorized")
            }

            override fun onRequestError(errorResponse: String?, errorCode: Int?, requestTag: String) {
                result.complete("error $errorCode $requestTag: $errorResponse")
            }

            override fun onRequestSuccessful(response: String?, requestTag: String) {
                result.complete("success $requestTag: $response")
            }
        }).getQuestionnaireTemplates(7)
        return result.get(5, TimeUnit.SECONDS)
    }

    @Test
    fun `responses reach the listener under the request tag with the auth headers sent`() {
        server.reply(templates, Reply(200, "[]"))
        assertEquals("success ${RequestTags.TAG_GET_QUESTIONNAIRE_TEMPLATES}: []", fetchTemplates())
        // Because both ids were set when the client was built, the org and squad headers are sent
        // as decimal strings.
        val headers = server.received.last().headers
        assertEquals("Basic abc", headers["authorization"])
        assertEquals("agent/1", headers["user-agent"])
        assertEquals("7", headers["x-kitman-org-id"])
        assertEquals("3", headers["x-kitman-squad-id"])

        // The later reply is the one the second fetch receives, so the 500 and its body reach
        // onRequestError together with the request tag.
        server.reply(templates, Reply(500, "broken"))
        assertEquals("error 500 ${RequestTags.TAG_GET_QUESTIONNAIRE_TEMPLATES}: broken", fetchTemplates())
    }

    @Test
    fun `a 401 counts as unauthorised only when the current session is rejected too`() {
        // A 401 on its own is reported as an ordinary error while GET /session still succeeds.
        // Only when the session check also answers 401 does the listener get
        // onRequestUnauthorized.
        server.reply(templates, Reply(401, "no access"))
        server.reply("GET /session", Reply(200, "{}"))
        assertEquals("error 401 ${RequestTags.TAG_GET_QUESTIONNAIRE_TEMPLATES}: no access", fetchTemplates())

        server.reply("GET /session", Reply(401))
        assertEquals("unauthorized", fetchTemplates())
    }

    @Test
    fun `org and squad headers are left out unless both ids are set`() {
        server.reply("GET /organisations/7/questionnaire_templates", Reply(200, "[]"))
        // The client is built with only an org id and no credentials, and the call is executed
        // synchronously without a listener.
        TalsaTecAPIBuilder(server.url, "agent/1", null).createApi(orgId = 7).getQuestionnaireTemplates(7).execute()
        val headers = server.received.last().headers
        assertNull(headers["x-kitman-org-id"])
        assertNull(headers["x-kitman-squad-id"])
        // orEmpty lets this check pass whether the authorization header is absent or sent empty.
        assertEquals("", headers["authorization"].orEmpty())
    }

    @Test
    fun `failures name the API method and its arguments`() {
        server.reply(templates, Reply(503, "busy"))
        val response = TalsaTecAPIBuilder(server.url, "agent/1", null).createApi().getQuestionnaireTemplates(7).execute()
        // The message must start with the API method's full name and its argument list, followed
        // by a newline. Passing the message as the first argument makes a failure show the actual
        // text.
        assertTrue(response.message(), response.message().startsWith("com.talsatec.network.api.getQuestionnaireTemplates, arguments: [7]\n"))
        assertEquals("busy", response.errorBody()?.string())

        // Binding to port 0 picks a free port, and use closes the socket straight away, so nothing
        // listens there when the request runs and execute throws.
        val closedPort = ServerSocket(0, 0, java.net.InetAddress.getLoopbackAddress()).use { it.localPort }
        val error = runCatching {
            TalsaTecAPIBuilder("http://127.0.0.1:$closedPort/", "agent/1", null).createApi().getQuestionnaireTemplates(7).execute()
        }.exceptionOrNull()
        assertTrue(error is IOException)
        // The thrown IOException carries the same method-and-arguments prefix in its message.
        assertTrue(error?.message, error?.message.orEmpty().startsWith("com.talsatec.network.api.getQuestionnaireTemplates, arguments: [7]\n"))
    }
}
