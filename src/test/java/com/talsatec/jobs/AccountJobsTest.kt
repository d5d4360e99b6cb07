/*
 * Drives account flows end to end through the running app against the test backend. These are
 * username sign-in with field checks, sign-in through the organisation's identity provider via
 * AppAuth, server region choice, session refresh and expiry, sign-out, privacy policy acceptance
 * and the home dashboard. Tests launch from the entry activity, act on Compose nodes and start
 * each requested activity themselves, because Robolectric only records started intents.
 * backend.calls records every request, so tests assert which endpoints were hit. The network
 * helper sets the connectivity the app sees, and each test begins online without a broadcast.
 */
package com.talsatec.jobs

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.ConnectivityManager
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talsatec.athlete.AthleteApplication
import com.talsatec.athlete.common.privacypolicy.PrivacyPolicyActivity
import com.talsatec.athlete.data.network.session.SessionManager.SessionState
import com.talsatec.athlete.entry.EntryActivity
import com.talsatec.athlete.home.ui.activity.MainNavBarHostActivity
import com.talsatec.athlete.home.ui.activity.MoreChildHostActivity
import com.talsatec.data.common.AppDatabaseController
import com.talsatec.data.common.model.Reminder
import com.talsatec.views.common.serverselection.ui.ServerSelectionActivity
import com.talsatec.views.login.ui.LoginFragment
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.talsatec.athlete.R as AppR

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest : JobTestSupport() {

    /**
     * Cast to the app's own application class to reach its user, session and network URL
     * controllers.
     */
    private val app get() = RuntimeEnvironment.getApplication() as AthleteApplication

    private val connectivity get() = app.getSystemService(ConnectivityManager::class.java)

    @Before
    fun device() {
        // Only the capabilities are set before each test; no connectivity broadcast is sent before
        // the app is launched.
        network(online = true, announce = false)
    }

    @Test
    fun `J1 sign in with username and password`() {
        val entry = launch()
        // Only calls made after this point count, so a blank password must not reach POST
        // /session.
        val callsBefore = backend.calls.size
        enterCredentials("athlete", "")
        waitForText(string(AppR.string.alert_please_complete_all_fields))
        assertFalse("POST /session" in backend.calls.drop(callsBefore))

        // The username stays from the first attempt; only the password is typed now.
        val password = compose.onNodeWithTag(string(AppR.string.test_tag_password_field))
        password.performTextInput("wrong")
        compose.onNodeWithText(string(AppR.string.sign_in)).performClick()
        waitForText("Invalid username or password")

        // performTextInput appends to what is there, so the wrong password is cleared first.
        password.performTextClearance()
        password.performTextInput("password")
        compose.onNodeWithText(string(AppR.string.sign_in)).performClick()
        follow(entry, MainNavBarHostActivity::class.java)
        assertEquals("athlete", waitFor { app.userManager.user }.username)
    }

    @Test
    fun `J2 sign in through the organisation's identity provider`() {
        // AppAuth needs an activity that views browsable http and https links to open the
        // authorization request in.
        installBrowser()
        val entry = launch()
        await { compose.onNodeWithContentDescription(string(AppR.string.okta_button)).assertExists() }
        compose.onNodeWithContentDescription(string(AppR.string.okta_button)).performClick()
        await { compose.onNodeWithTag(string(AppR.string.test_tag_org_id_input)).assertExists() }
        compose.onNodeWithTag(string(AppR.string.test_tag_org_id_input)).performTextInput("1")
        compose.onNodeWithText(string(AppR.string.continue_label)).performClick()

        // The entry activity starts AppAuth for a result; the test takes that request and plays it
        // through AuthorizationManagementActivity itself.
        val authRequest = waitFor { shadowOf(entry).nextStartedActivityForResult }.intent
        assertTrue("GET /organisations/1/oauth_configurations" in backend.calls)
        val management = start(AuthorizationManagementActivity::class.java, authRequest)
        val browser = waitFor { shadowOf(management.get()).nextStartedActivity }
        // The browser step is done over plain HTTP: the credentials go as query parameters and the
        // redirect comes back in the response.
        val redirect = identityProviderSignIn(browser.data!!, "ssoathlete", "password")
        val receiver = Robolectric.buildActivity(RedirectUriReceiverActivity::class.java, Intent(Intent.ACTION_VIEW, redirect)).create().get()
        // The redirect receiver forwards to the management activity, which gets that as a new
        // intent and resumes to finish with its result.
        management.pause().newIntent(shadowOf(receiver).nextStartedActivity).resume()
        // The management activity's result is handed back to the entry activity as the answer to
        // the original request.
        shadowOf(entry).receiveResult(authRequest, shadowOf(management.get()).resultCode, shadowOf(management.get()).resultIntent)

        val home = follow(entry, MainNavBarHostActivity::class.java)
        assertTrue("POST /sso/oauth2/v1/token" in backend.calls)
        assertEquals("ssoathlete", waitFor { app.userManager.user }.username)
        assertTrue(home is MainNavBarHostActivity)
    }

    @Test
    fun `J3 choose the server region`() {
        val entry = launch()
        // The label carries the current server name, e3b4, through a format placeholder.
        val label = string(AppR.string.login_server_label).format("e3b4")
        waitForText(label)
        compose.onNodeWithText(label).performClick()
        val request = waitFor { shadowOf(entry).nextStartedActivityForResult }.intent
        val selection = start(ServerSelectionActivity::class.java, request).get()
        await { compose.onNodeWithTag(string(AppR.string.test_tag_select_server_change_server)).assertExists() }
        compose.onNodeWithTag(string(AppR.string.test_tag_select_server_change_server)).performClick()
        await { compose.onNodeWithTag(string(AppR.string.test_tag_select_select_server)).assertExists() }
        compose.onNodeWithTag(string(AppR.string.test_tag_select_select_server)).performClick()
        waitForText("u7s8")
        compose.onNodeWithText("u7s8").performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The selection screen finishes once the choice is confirmed, and its result is then
        // handed to the entry activity.
        waitFor { selection.takeIf { it.isFinishing } }
        shadowOf(entry).receiveResult(request, shadowOf(selection).resultCode, shadowOf(selection).resultIntent)

        // The new server is checked in three places: the entry activity's controller, the NETWORK
        // shared preferences and the application's server subject.
        waitFor { entry.networkUrlController.networkServer.takeIf { it == "u7s8" } }
        assertEquals("u7s8", app.getSharedPreferences("NETWORK", Context.MODE_PRIVATE).getString("NETWORK_SERVER", null))
        assertEquals("u7s8", app.networkUrlController.networkServerSubject.value)
    }

    @Test
    fun `J4 a stored session refreshes at start and an expired one signs out`() {
        val home = signIn()
        // a refresh reports AUTHENTICATED twice, the second time once its session is stored; going offline before
        // that would be undone by it
        val authenticated = AtomicInteger()
        // skip(1) drops the first state delivered on subscribing, so only states emitted after the
        // relaunch are counted.
        app.sessionManager.sessionStateSubject.skip(1).filter { it == SessionState.AUTHENTICATED }.subscribe { authenticated.incrementAndGet() }
        follow(launch(), MainNavBarHostActivity::class.java)
        // Announces connectivity after the relaunch; the wait below expects a GET /session to
        // follow it.
        app.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        waitFor { backend.calls.takeIf { "GET /session" in it } }
        waitFor { authenticated.get().takeIf { it >= 2 } }

        // With sessions expired on the backend, the network goes off and on again, and the test
        // expects the app to end up back at sign-in with no user.
        backend.expireSessions()
        network(online = false)
        network(online = true)
        assertSignInShows(home)
        assertNull(app.userManager.user)
    }

    @Test
    fun `J5 sign out from settings`() {
        val home = signIn()
        // Opens the Room database the app keeps for the signed-in session, so the reminder
        // inserted here must be gone after sign-out.
        val database = AppDatabaseController(app, "database-kitman-labs-com.talsatec.athlete-session")
        offMain { database.reminderDao.insert(Reminder(1, 7, 30, fireDays = listOf(1), uniqueWorkName = "reminder")) }
        home.findViewById<BottomNavigationView>(AppR.id.bottom_navigation).selectedItemId = AppR.id.nav_bar_more
        waitForText(string(AppR.string.settings))
        compose.onNodeWithText(string(AppR.string.settings)).performClick()
        follow(home, MoreChildHostActivity::class.java)
        waitForText(string(AppR.string.sign_out))
        compose.onNodeWithText(string(AppR.string.sign_out)).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        assertSignInShows(home)
        assertTrue("DELETE /session" in backend.calls)
        // Sign-out must clear both the stored user and every reminder.
        assertNull(offMain { database.userDao.getUser() })
        // The reminders flow is read once with first(); an empty list means sign-out cleared them.
        assertTrue(runBlocking { database.reminderDao.getReminders().first() }.isEmpty())
    }

    @Test
    fun `J6 accept the privacy policy when the session asks for it`() {
        // athlete2 is the account whose session asks for a privacy policy, so signing in leads on
        // to PrivacyPolicyActivity.
        val home = signIn("athlete2")
        val policy = follow(home, PrivacyPolicyActivity::class.java)
        val accept = policy.findViewById<android.widget.Button>(AppR.id.privacyFragmentAcceptButton)
        assertEquals(string(AppR.string.kitman_views_privacy_policy_accept_button_title), accept.text)
        accept.performClick()

        waitFor { policy.takeIf { it.isFinishing } }
        // The athlete id in the path varies, so the call is matched by pattern.
        assertTrue(backend.calls.any { it.matches(Regex("POST /organisations/1/athletes/\\d+/accept_privacy")) })
        // Accepting leaves the user with no pending policies, which is why the next launch must
        // not ask again.
        assertTrue(app.userManager.user!!.privacyPolicies.isNullOrEmpty())
        val again = follow(launch(), MainNavBarHostActivity::class.java)
        // Runs the main looper for about a second, so a privacy screen the relaunch started would
        // have been requested by now.
        repeat(50) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); Thread.sleep(20) }
        // Drains every intent the relaunched home started and checks that none targets the privacy
        // policy.
        assertFalse(generateSequence { shadowOf(again).nextStartedActivity }.any { it.component?.className == PrivacyPolicyActivity::class.java.name })
    }

    @Test
    fun `J7 home shows the athlete's dashboard`() {
        // The texts waited for below are the dashboard content the backend serves for this
        // athlete.
        signIn()
        waitForText("AM")
        waitForText("Conditioning")
        waitForText("Highlights vs Rivals FC")
        waitForText("Training moves to 10:00 tomorrow.")
        // The count 3 can sit inside a merged node, so the unmerged tree is searched.
        assertTrue(compose.onAllNodesWithText("3", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty())
    }

    /** The device's network goes on or off line and the system says so. */
    private fun network(online: Boolean, announce: Boolean = true) {
        // A new capabilities object has none set, so going offline simply means not adding
        // INTERNET.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // With announce false only the capabilities change; no broadcast is sent and the looper is
        // not run.
        if (!announce) return
        app.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Runs the main looper so receivers handle the broadcast before the caller goes on.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Room refuses the main thread. */
    private fun <T> offMain(block: () -> T): T {
        // runCatching keeps an exception from the worker thread, and getOrThrow rethrows it on the
        // test thread.
        var result: Result<T>? = null
        // join makes sure the result is set before it is read.
        kotlin.concurrent.thread { result = runCatching(block) }.join()
        return result!!.getOrThrow()
    }

    private fun assertSignInShows(from: Activity) {
        // Each poll pops one started intent, and intents for other activities are dropped until
        // one targets EntryActivity.
        val intent = waitFor { shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == EntryActivity::class.java.name } }
        val entry = start(EntryActivity::class.java, intent).get()
        // The sign-in screen counts as shown once LoginFragment sits in the fragment container.
        waitFor { entry.fragment(AppR.id.fragmentContainer) as? LoginFragment }
    }


    /** A browser on the device, so AppAuth has one to hand the authorization request to. */
    private fun installBrowser() {
        val pm = shadowOf(app.packageManager)
        val browser = ComponentName("standin.browser", "standin.browser.Browser")
        pm.installPackage(PackageInfo().apply {
            packageName = browser.packageName
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature("00"))
        })
        pm.addActivityIfNotPresent(browser)
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
            addDataScheme("https")
        })
    }

    /** What the user does in the browser: signs in at the identity provider, which redirects back to the app. */
    private fun identityProviderSignIn(authorize: Uri, username: String, password: String): Uri {
        val page = URL(authorize.buildUpon().appendQueryParameter("username", username).appendQueryParameter("password", password).build().toString())
        // Redirects are not followed, so the identity provider's redirect to the app stays in the
        // Location header instead of being fetched.
        val connection = (page.openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }
        // getHeaderField connects and sends the request if that has not happened yet.
        return Uri.parse(connection.getHeaderField("Location"))
    }
}
