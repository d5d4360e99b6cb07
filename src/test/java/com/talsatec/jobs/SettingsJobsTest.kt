/*
 * Drives the settings, pass, reminders, integrations and push-notification journeys under
 * Robolectric, using the sign-in, navigation and waiting helpers inherited from JobTestSupport.
 * Each test moves from screen to screen by taking the intent the current activity started and
 * launching it with start, follow or followed, so the steps must run in the order written. Backend
 * effects are checked through backend.calls. Reminder scheduling is checked through the app's Room
 * database and the WorkManager database, and posted notifications through the shadow
 * NotificationManager.
 */
package com.talsatec.jobs

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.work.WorkInfo
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.messaging.RemoteMessage
import com.squareup.picasso.PicassoProvider
import com.talsatec.athlete.common.pushnotifications.PushNotificationConstants
import com.talsatec.athlete.entry.EntryActivity
import com.talsatec.athlete.forms.ui.fragment.FormsListFragment
import com.talsatec.athlete.home.ui.activity.MainNavBarHostActivity
import com.talsatec.athlete.home.ui.activity.MoreChildHostActivity
import com.talsatec.athlete.push.activities.GameTrainingPushActivity
import com.talsatec.athlete.receiver.AthleteNotificationReceiver
import com.talsatec.athlete.settings.reminders.ReminderScheduleWorker
import com.talsatec.athlete.ui.activity.IntegrationsActivity
import com.talsatec.athlete.ui.activity.PassActivity
import com.talsatec.athlete.ui.activity.ReminderDetailActivity
import com.talsatec.athlete.ui.activity.RemindersListActivity
import com.talsatec.athlete.ui.activity.ReportsActivity
import com.talsatec.athlete.ui.activity.WebViewActivity
import com.talsatec.athlete.utility.getUniqueWorkName
import com.talsatec.chat.ui.activity.ConversationActivity
import com.talsatec.chat.ui.fragments.ChannelListFragment
import com.talsatec.data.common.AppDatabaseController
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.talsatec.athlete.common.R as CommonR
import com.talsatec.athlete.home.R as HomeR

@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest : JobTestSupport() {

    /**
     * A getter, so each use fetches the current Robolectric application instead of keeping one
     * from when the test instance was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Shadow of the system NotificationManager, read after the worker and the messaging receiver
     * post notifications.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /**
     * Signs in, opens the settings entry from the More menu and returns the running host activity
     * rather than its controller.
     */
    private fun openSettings(): MoreChildHostActivity = openMore(signIn(), string(CommonR.string.settings), MoreChildHostActivity::class.java).get()


    /** The intent [from] started for [type] once the Compose screen has acted on its state. */
    private fun started(from: Activity, type: Class<*>): Intent =
        waitFor { compose.waitForIdle(); shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == type.name } }

    /**
     * Collects the text of every TextView under this view, depth first in child order; other
     * leaves add nothing, so a layout without TextViews yields an empty list.
     */
    private fun View.texts(): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
        else listOfNotNull((this as? TextView)?.text?.toString())

    /**
     * Polls until the text is among the window's TextView texts and returns the whole list, so
     * callers can also assert on what else is shown.
     */
    private fun Activity.waitForViewText(text: String) = waitFor { window.decorView.texts().takeIf { text in it } }

    /**
     * When several nodes carry the text, the last in the semantics tree is clicked, which avoids
     * the error a single-node finder raises on more than one match.
     */
    private fun click(text: String) = compose.onAllNodesWithText(text).onLast().performClick()

    @Test
    fun `J27 settings show the version, open the terms and ask before signing out`() {
        val settings = openSettings()
        // The version resource is formatted with the version as its argument, so this waits for
        // the full formatted line, not the bare number.
        waitForText(app.getString(CommonR.string.version, "4.14.8"))

        compose.onNodeWithText(string(HomeR.string.privacy_policy)).performClick()
        // The privacy entry starts an ACTION_VIEW intent from the settings activity; its action
        // and target address are checked next.
        val terms = waitFor { shadowOf(settings).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, terms.action)
        assertEquals("https://www.sports-vendor.example/privacy/", terms.dataString)

        compose.onNodeWithText(string(HomeR.string.sign_out)).performClick()
        val confirm = waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }
        // Pressing the negative button must close the dialog without signing out.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Runs pending main-looper work so the dismissal and any click handling have finished
        // before the checks below.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(confirm.isShowing)
        // Cancelling must neither call the session delete endpoint nor route the app back to the
        // entry screen.
        assertFalse("DELETE /session" in backend.calls)
        assertFalse(shadowOf(app).nextStartedActivity?.component?.className == EntryActivity::class.java.name)
    }

    @Test
    fun `J30 home's pass button shows the athlete's pass for the selected squad`() {
        // Picasso gets its context from this provider, so it is set up before the pass screen
        // loads any image through Picasso.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val home = signIn()
        val passTitle = string(CommonR.string.passes_single_pass_title)
        // await retries the assertion until the pass button exists, since it need not be there at
        // once after sign-in.
        await { compose.onNodeWithContentDescription(passTitle).assertExists() }
        compose.onNodeWithContentDescription(passTitle).performClick()
        val pass = follow(home, PassActivity::class.java)
        val texts = pass.waitForViewText("Cleared to train")
        // The pass must name the selected squad and not the other squad; the collected texts serve
        // as the failure message.
        assertTrue(texts.toString(), "First Team" in texts && "Academy U21" !in texts)
    }

    @Test
    fun `J26 reminders are added, edited and deleted and their notification opens the forms`() {
        val home = signIn()
        val list = openMore(home, string(CommonR.string.reminders), RemindersListActivity::class.java).get()
        // The list starts empty, so the reminder created below is the only row in the database.
        waitForText(string(CommonR.string.reminders_empty_state_title))

        compose.onNodeWithText(string(CommonR.string.button_action_add)).performClick()
        // Controller of the detail screen the list started; it is reassigned each time the
        // reminder is opened again.
        var detail = followed(list, ReminderDetailActivity::class.java)
        waitForText("Mon")
        // Only Monday is picked and the time is left as it is, which the list then shows as 00:00.
        click("Mon")
        click(string(CommonR.string.reminders_create_button_title))
        // The detail screen finishes itself on create; its controller is then taken through pause,
        // stop and destroy by hand, because finishing alone does not run those callbacks here.
        waitFor { detail.get().takeIf { it.isFinishing } }
        detail.pause().stop().destroy()
        waitForText("Mon")
        waitForText("00:00")

        // Reads the stored reminder straight from the session database; single() fails unless
        // exactly one reminder exists.
        val reminder = runBlocking { AppDatabaseController(app, "database-kitman-labs-com.talsatec.athlete-session").reminderDao.getReminders().first() }.single()
        val work = WorkManagerImpl.getInstance(app)
        // Work is looked up per weekday through the unique work name; the test uses day 1 for the
        // Monday chosen above and day 3 for the Wednesday added later.
        fun works(day: Int) = work.getWorkInfosForUniqueWork(reminder.getUniqueWorkName(day)).get()
        // Loads the Monday work spec so its id and input can be handed to the worker directly.
        val spec = runBlocking(Dispatchers.IO) { work.workDatabase.workSpecDao().getWorkSpec(works(1).single().id.toString())!! }
        // WorkerParameters has one constructor, called by reflection with the spec's id and input
        // and empty or null runtime parts, so the worker can run now instead of at its scheduled
        // time.
        val params = WorkerParameters::class.java.constructors.single()
            .newInstance(spec.id.let(java.util.UUID::fromString), spec.input, emptyList<String>(), WorkerParameters.RuntimeExtras(), 0, 0, null, null, null, null, null, null) as WorkerParameters
        // Running the worker posts the reminder notification, looked up next by the reminder's id.
        ReminderScheduleWorker(app, params).doWork()
        // The intent saved in the notification's content PendingIntent is what a tap would send.
        val tapped = shadowOf(notifications.getNotification(reminder.id).contentIntent).savedIntent
        val forms = start(MainNavBarHostActivity::class.java, tapped).get()
        // The tap must open the host activity showing the forms list.
        waitFor { forms.supportFragmentManager.fragments.firstOrNull { it is FormsListFragment } }

        // The edit action on the list row opens the detail screen again for the same reminder.
        click(string(com.talsatec.views.common.R.string.edit))
        detail = followed(list, ReminderDetailActivity::class.java)
        waitForText(string(com.talsatec.feature.common.R.string.delete))
        // Opens the day picker, adds Wednesday and saves, so the reminder repeats on Monday and
        // Wednesday.
        click(string(CommonR.string.reminders_list_item_edit))
        click("Wed")
        click(string(com.talsatec.views.common.R.string.save))
        waitFor { detail.get().takeIf { it.isFinishing } }
        detail.pause().stop().destroy()
        waitForText("Mon, Wed")
        // Saving queues work for the newly added Wednesday.
        assertEquals(WorkInfo.State.ENQUEUED, works(3).single().state)

        click(string(com.talsatec.views.common.R.string.edit))
        detail = followed(list, ReminderDetailActivity::class.java)
        waitForText(string(com.talsatec.feature.common.R.string.delete))
        click(string(CommonR.string.reminders_list_item_edit))
        // Adds Tuesday and then cancels; the three-day summary must not appear, so the change is
        // discarded.
        click("Tue")
        click(string(com.talsatec.views.common.R.string.cancel))
        waitForText(string(com.talsatec.feature.common.R.string.delete))
        compose.onNodeWithText("Mon, Tue, Wed").assertDoesNotExist()
        // Cancelling leaves the detail screen open, so it is finished by hand before its lifecycle
        // is taken down.
        detail.get().finish()
        detail.pause().stop().destroy()

        click(string(com.talsatec.views.common.R.string.edit))
        detail = followed(list, ReminderDetailActivity::class.java)
        waitForText(string(com.talsatec.feature.common.R.string.delete))
        // Deleting finishes the detail screen and returns the list to its empty state.
        click(string(com.talsatec.feature.common.R.string.delete))
        waitFor { detail.get().takeIf { it.isFinishing } }
        detail.pause().stop().destroy()
        waitForText(string(CommonR.string.reminders_empty_state_title))
        // Both weekday works must be cancelled; all() would also pass on an empty list, but
        // works(1) and works(3) both held work earlier in this test.
        assertTrue(works(1).all { it.state == WorkInfo.State.CANCELLED } && works(3).all { it.state == WorkInfo.State.CANCELLED })
    }

    @Test
    fun `J29 integrations list, connect through the web view and disconnect`() {
        val settings = openSettings()
        waitForText(string(CommonR.string.integrations))
        compose.onNodeWithText(string(CommonR.string.integrations)).performClick()
        val integrations = followed(settings, IntegrationsActivity::class.java)
        // Reads every toggle's state in semantics-tree order, so the lists below compare the first
        // integration, then the second.
        fun switches() = compose.onAllNodes(isToggleable()).fetchSemanticsNodes().map { it.config[SemanticsProperties.ToggleableState] }
        // At first only the second integration is connected.
        waitFor { switches().takeIf { it == listOf(ToggleableState.Off, ToggleableState.On) } }

        compose.onNodeWithText("Polar").performClick()
        // Tapping the first integration starts the web view activity from the integrations screen;
        // that very intent is used to launch it.
        val web = start(WebViewActivity::class.java, started(integrations.get(), WebViewActivity::class.java)).get()
        val webView = web.findViewById<WebView>(com.talsatec.athlete.R.id.webView)
        // The web view must have loaded the backend's OAuth authorize endpoint carrying a state
        // parameter.
        val redirect = shadowOf(webView).lastLoadedUrl
        assertTrue(redirect, redirect.startsWith("${backend.url}/integrations/oauth/authorize?state="))
        // Requests that address without following redirects, so the Location header of the
        // backend's redirect can be read.
        val provider = (URL(redirect).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }
        // A main-frame redirect to the address the backend's Location header names, handed to the
        // web view's client as if the page had been sent there.
        val back = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(provider.getHeaderField("Location"))
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The client must take over that URL by returning true and finish the web screen.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, back))
        assertTrue(web.isFinishing)
        // The pause and resume lets the integrations screen show the new state, after which both
        // toggles read on.
        integrations.pause().resume()
        waitFor { switches().takeIf { it == listOf(ToggleableState.On, ToggleableState.On) } }

        // Tapping the connected second integration offers removal; confirming turns its toggle off
        // and calls the credentials delete endpoint.
        compose.onNodeWithText("Whoop").performClick()
        compose.onNodeWithText(string(CommonR.string.remove)).performClick()
        waitFor { switches().takeIf { it == listOf(ToggleableState.On, ToggleableState.Off) } }
        assertTrue("DELETE /integration_oauth_credentials" in backend.calls)
    }

    @Test
    fun `J31 chat, RPE and questionnaire pushes each open their screen`() {
        signIn()
        // The messaging receiver is built and created as a service so onMessageReceived can be
        // called directly.
        val receiver = Robolectric.buildService(AthleteNotificationReceiver::class.java).create().get()
        // Delivers a data message and returns the newest posted notification, so each push must
        // post one for the returned notification to be its own.
        fun push(id: String, vararg data: Pair<String, String>): Notification {
            receiver.onMessageReceived(RemoteMessage.Builder("athlete@fcm").setMessageId(id).setData(mapOf(*data)).build())
            return notifications.allNotifications.last()
        }
        // Data key set on the survey and form pushes, each with its own value.
        val airship = "com.urbanairship.push.PUSH_ID"

        val sid = "CH00000000000000000000000000000002"
        // A chat push carries the conversation id; its notification opens the host on the channel
        // list, which then starts the conversation screen for that id.
        val chat = push("m1", "twi_message_type" to "twilio.conversations.new_message", "conversation_sid" to sid, "twi_body" to "Hi")
        val chatHost = start(MainNavBarHostActivity::class.java, shadowOf(chat.contentIntent).savedIntent).get()
        assertTrue(chatHost.supportFragmentManager.fragments.any { it is ChannelListFragment })
        val conversation = started(chatHost, ConversationActivity::class.java)
        assertTrue(conversation.extras.toString(), sid in conversation.extras.toString())

        val rpe = push("m2", airship to "p2", "id" to "71", "event" to "training_session", "organisation_id" to "1", "squad_id" to "11",
            "com.urbanairship.push.ALERT" to "How hard was Conditioning?")
        // The notification's PendingIntent holds several intents; the last is the activity a tap
        // shows on top.
        val rpeIntent = shadowOf(rpe.contentIntent).savedIntents.last()
        assertEquals(GameTrainingPushActivity::class.java.name, rpeIntent.component!!.className)
        // The RPE screen must show the session name taken from the alert text.
        start(GameTrainingPushActivity::class.java, rpeIntent).get().waitForViewText("Conditioning")

        val form = push("m3", airship to "p3", "id" to "41", "event" to "questionnaire_template", "organisation_id" to "1")
        val formHost = start(MainNavBarHostActivity::class.java, shadowOf(form.contentIntent).savedIntent).get()
        assertTrue(formHost.supportFragmentManager.fragments.any { it is FormsListFragment })
        // The forms host starts the reports screen with the template id from the push; -1 would
        // mean the extra is missing.
        assertEquals(41, follow(formHost, ReportsActivity::class.java).intent.getIntExtra(PushNotificationConstants.EXTRA_FORM_TEMPLATE_ID, -1))
    }
}
