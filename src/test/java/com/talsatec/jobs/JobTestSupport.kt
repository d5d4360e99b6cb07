package com.talsatec.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talsatec.athlete.entry.EntryActivity
import com.talsatec.athlete.home.ui.activity.MainNavBarHostActivity
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.android.controller.ActivityController
import standin.backend.BackendStandIn
import com.talsatec.athlete.home.R as HomeR
import com.talsatec.views.common.R as CommonR
import com.talsatec.views.login.R as LoginR

/**
 * Base of the job tests: the backend stand-in runs behind the app (the athlete.backend setting points the app at it),
 * and each test goes through the app as a user would, from its launcher activity. Screens are drawn with real text
 * layout (native graphics, as on a device), so a tap on a control that another covers misses it.
 */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
abstract class JobTestSupport {

    @get:Rule
    val compose: ComposeTestRule = createEmptyComposeRule()

    companion object {
        lateinit var backend: BackendStandIn

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            java.security.Security.addProvider(TestAndroidKeyStore)
            backend = BackendStandIn().start()
            System.setProperty("athlete.backend", backend.url)
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.stop()
            System.clearProperty("athlete.backend")
        }
    }

    private val started = ArrayList<ActivityController<*>>()

    /** Destroys the activities a test started and runs what they leave on the main looper. */
    @After
    fun closeActivities() {
        started.asReversed().forEach { runCatching { it.close() } }
        started.clear()
        // What is left on the main looper is dropped before the next test, and Compose's main dispatcher, waiting for
        // its posted message, would then stop for good: run it now.
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(5) }
    }

    protected fun string(id: Int): String = RuntimeEnvironment.getApplication().getString(id)

    /** Runs the main looper and lets background work (network, Room) finish until [value] gives non-null. */
    protected fun <T> waitFor(timeoutMs: Long = 60_000, value: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            runCatching { value() }.getOrNull()?.let { return it }
            Thread.sleep(20)
        }
        return value() ?: throw AssertionError("timed out waiting")
    }

    /** Waits until [assertion] holds: it may act, as a tap that only lands once its node shows. */
    protected fun await(assertion: () -> Unit) = waitFor { runCatching(assertion).isSuccess.takeIf { it } }

    protected fun waitForText(text: String, substring: Boolean = false) =
        await { compose.onNodeWithText(text, substring = substring, useUnmergedTree = true).assertExists() }

    /** Starts the app from its launcher activity. */
    protected fun launch(): EntryActivity = start(EntryActivity::class.java, null).get()

    /** Starts [type] with [intent], as the system would; it is destroyed after the test. */
    protected fun <A : Activity> start(type: Class<A>, intent: Intent?): ActivityController<A> =
        Robolectric.buildActivity(type, intent).also { started += it }.setup()

    /** Starts the activity that [from] asked for last, as the system would. */
    protected fun <A : Activity> follow(from: Activity, type: Class<A>): A = followed(from, type).get()

    /** As [follow], giving the activity's controller. */
    protected fun <A : Activity> followed(from: Activity, type: Class<A>): ActivityController<A> =
        start(type, waitFor { shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == type.name } })

    /** Signs in from the launcher with the username form and lands on the nav bar host. */
    protected fun signIn(username: String = "athlete", password: String = "password"): MainNavBarHostActivity =
        signedIn(username, password).get()

    /** As [signIn], giving the nav bar host's controller. */
    protected fun signedIn(username: String = "athlete", password: String = "password"): ActivityController<MainNavBarHostActivity> {
        val entry = launch()
        enterCredentials(username, password)
        val home = followed(entry, MainNavBarHostActivity::class.java)
        waitFor { home.get().takeIf { it.isResumed() } }
        return home
    }

    protected fun enterCredentials(username: String, password: String) {
        val usernameButton = string(CommonR.string.kitman_labs_button)
        await { compose.onNodeWithContentDescription(usernameButton).assertExists() }
        compose.onNodeWithContentDescription(usernameButton).performClick()
        await { compose.onNodeWithTag(string(CommonR.string.test_tag_user_name_field)).assertExists() }
        compose.onNodeWithTag(string(CommonR.string.test_tag_user_name_field)).performTextInput(username)
        compose.onNodeWithTag(string(CommonR.string.test_tag_password_field)).performTextInput(password)
        compose.onNodeWithText(string(LoginR.string.sign_in)).performClick()
    }

    private fun Activity.isResumed(): Boolean = (this as AppCompatActivity).lifecycle.currentState.isAtLeast(
        androidx.lifecycle.Lifecycle.State.RESUMED
    )

    /** Taps the item [title] on the More tab of [home] and starts the [type] it asks for. */
    protected fun <A : Activity> openMore(home: MainNavBarHostActivity, title: String, type: Class<A>): ActivityController<A> {
        home.findViewById<BottomNavigationView>(HomeR.id.bottom_navigation).selectedItemId = HomeR.id.nav_bar_more
        val item = hasText(title) and hasClickAction()
        await { compose.onNode(item).performClick() }
        return followed(home, type)
    }

    protected fun AppCompatActivity.fragment(containerId: Int): Fragment? = supportFragmentManager.findFragmentById(containerId)
}
