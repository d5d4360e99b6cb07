/*
 * Checks where EntryActivity sends the user. With no stored user, it shows LoginFragment in its
 * fragment container and starts no activity. After a login against a BackendStandIn server, it
 * starts MainNavBarHostActivity. Both tests use settle, which drives the main looper until a probe
 * returns non-null.
 */
package com.talsatec.athlete.entry

import android.os.Looper
import com.talsatec.athlete.AthleteApplication
import com.talsatec.athlete.R
import com.talsatec.athlete.home.ui.activity.MainNavBarHostActivity
import com.talsatec.views.login.ui.LoginFragment
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun freshInstallStartsOnTheSignInScreen() {
        val activity = Robolectric.buildActivity(EntryActivity::class.java).setup().get()

        val shown = settle { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) }

        assertTrue(shown is LoginFragment)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun storedUserOpensHome() {
        val userManager = (RuntimeEnvironment.getApplication() as AthleteApplication).userManager
        // Waits until userBoxSubject holds a value before logging in.
        settle { userManager.userBoxSubject.value }
        val backend = BackendStandIn().start()
        try {
            // Posts the credentials to /session directly. Both the response body and its
            // X-auth_token header are passed to userManager.login, so the stored user comes from
            // the server's reply.
            val login = URL("${backend.url}/session").openConnection() as HttpURLConnection
            login.requestMethod = "POST"
            login.doOutput = true
            login.setRequestProperty("Content-Type", "application/json")
            login.outputStream.use { it.write("""{"session":{"username":"athlete","password":"password"}}""".toByteArray()) }
            val session = login.inputStream.bufferedReader().readText()
            runBlocking { userManager.login(login.getHeaderField("X-auth_token"), session, null) }
        } finally {
            // The server is stopped before the activity is built, so only the stored login is in
            // place when EntryActivity starts.
            backend.stop()
        }
        val activity = Robolectric.buildActivity(EntryActivity::class.java).setup().get()

        val next = settle { shadowOf(activity).nextStartedActivity }

        assertEquals(MainNavBarHostActivity::class.java.name, next?.component?.className)
    }

    /**
     * Runs up to 400 rounds. Each round runs the queued main-looper work and returns the probe's
     * first non-null value, or otherwise sleeps 25 ms for background threads. After about 10 s it
     * returns null, and the callers' assertions then fail.
     */
    private fun <T> settle(value: () -> T?): T? {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        return null
    }
}
