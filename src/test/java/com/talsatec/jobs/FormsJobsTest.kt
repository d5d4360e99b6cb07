/*
 * Robolectric tests that drive the forms tab of the signed-in app and check both the screen and
 * the backend's JSON state in backend.s. Each test signs in through JobTestSupport and switches
 * the bottom navigation to forms. It then taps an entry by its text and follows the activity the
 * home screen started. From there it works on that activity's Compose nodes or on the classic
 * question views inside it. Posted answers are read back from backend.s, with waitFor polling
 * until the request has been applied. The last test recreates the home activity while the re-entry
 * dialog is showing.
 */
package com.talsatec.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.core.view.children
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talsatec.athlete.home.ui.activity.MainNavBarHostActivity
import com.talsatec.athlete.push.activities.GameTrainingPushActivity
import com.talsatec.athlete.ui.activity.ReportsActivity
import com.talsatec.feature.forms.ui.activity.FormHostActivity
import com.talsatec.views.common.report.layout.NumberQuestionLayout
import com.talsatec.views.common.report.layout.QuestionLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.talsatec.athlete.R as AthleteR
import com.talsatec.athlete.common.R as CommonR
import com.talsatec.athlete.home.R as HomeR
import com.talsatec.feature.common.R as FeatureCommonR
import com.talsatec.views.common.R as ViewsR

@RunWith(RobolectricTestRunner::class)
class FormsJobsTest : JobTestSupport() {

    /**
     * Setting selectedItemId acts like a tap on the forms item. The default argument signs in
     * again, so a caller that already holds a home screen passes it in.
     */
    private fun openForms(home: MainNavBarHostActivity = signIn()): MainNavBarHostActivity {
        home.findViewById<BottomNavigationView>(HomeR.id.bottom_navigation).selectedItemId = HomeR.id.nav_bar_forms
        return home
    }

    /**
     * This taps the tab whose visible label is read from resources. It acts at once and fails if
     * the tab is not shown yet, which is why most callers wrap it in await.
     */
    private fun tab(textId: Int) = compose.onNodeWithText(string(textId)).performClick()

    @Test
    fun `J8 forms list shows outstanding, medical and individual forms`() {
        // Conditioning and Gym show on the tab that is open by default. The General tab then lists
        // three forms and the Individual tab lists one.
        openForms()
        waitForText("Conditioning")
        waitForText("Gym")
        tab(CommonR.string.general)
        waitForText("Daily Wellbeing")
        waitForText("Pre-season Medical")
        waitForText("Data Consent")
        tab(CommonR.string.individual)
        waitForText("Recovery")
    }

    @Test
    fun `J9 rating an outstanding session posts the RPE and takes it off the list`() {
        val home = openForms()
        // await retries the tap until the row exists, because the list loads from the network.
        await { compose.onNodeWithText("Conditioning").performClick() }
        val rpe = follow(home, GameTrainingPushActivity::class.java)
        // The score row is the parent of the numeric range view, and pick taps its child labelled
        // 7.
        pick(waitFor { rpe.findViewById<View>(ViewsR.id.levelSelectionView_numericRange)?.parent as View? }, "7")
        waitFor { rpe.findViewById<View>(AthleteR.id.button_send).takeIf { it.isShown } }.performClick()
        // This picks athlete 1001's entry in session 71. waitFor polls this object's rpe until the
        // post has set it.
        val entry = backend.s.getAsJsonArray("training_sessions").map { it.asJsonObject }.first { it["id"].asInt == 71 }
            .getAsJsonArray("athlete_training_sessions").map { it.asJsonObject }.first { it["athlete_id"].asInt == 1001 }
        assertEquals(7, waitFor { entry["rpe"]?.takeUnless { it.isJsonNull }?.asInt })
        waitFor { rpe.takeIf { it.isFinishing } }
        // The rating screen finishes itself. Its result is handed back to home by hand, as the
        // system would, and home then drops Conditioning from the list.
        shadowOf(home).receiveResult(rpe.intent, shadowOf(rpe).resultCode, shadowOf(rpe).resultIntent)
        waitForText("Gym")
        compose.onNodeWithText("Conditioning").assertDoesNotExist()
    }

    @Test
    fun `J10 questionnaire is refused while a required question is empty, then its answers are posted`() {
        val home = openForms()
        await { tab(CommonR.string.general) }
        await { compose.onNodeWithText("Daily Wellbeing").performClick() }
        val form = follow(home, ReportsActivity::class.java)
        // The question rows sit inside a Compose AndroidView, so the search uses View.find instead
        // of findViewById. More than two rows means the questionnaire has loaded.
        val rows = waitFor { compose.waitForIdle(); (form.window.decorView.find(AthleteR.id.layout_questionnaire) as ViewGroup?)?.children?.filterIsInstance<QuestionLayout<*>>()?.toList()?.takeIf { it.size > 2 } }
        val send = form.findViewById<View>(AthleteR.id.button_send)
        pick(rows.first { it.question.name == "Sleep quality" }, "4")
        // This gives the screen half a second to react. The lambda never gives a value, so waitFor
        // throws at the timeout and runCatching drops the error.
        runCatching { waitFor(500) { null } }
        // With Mood still unanswered, the send button stays hidden.
        assertFalse(send.isShown)
        pick(rows.first { it.question.name == "Mood" }, "5")
        waitFor { send.takeIf { it.isShown } }.performClick()
        val posted = waitFor { backend.s.getAsJsonArray("completed_questionnaires").lastOrNull()?.toString() }
        // Answers 4 and 5 for questions 101 and 102 are matched in the posted JSON text. On
        // failure, the assertion message shows the whole post.
        assertTrue(posted, posted.contains("\"question_id\":101,\"value\":4") && posted.contains("\"question_id\":102,\"value\":5"))
        waitFor { compose.waitForIdle(); form.takeIf { it.isFinishing } }
    }

    @Test
    fun `J11 individual session posts its type, duration and RPE`() {
        val home = openForms()
        await { tab(CommonR.string.individual) }
        await { compose.onNodeWithText("Recovery").performClick() }
        val form = follow(home, ReportsActivity::class.java)
        val rows = waitFor { (form.findViewById<ViewGroup>(AthleteR.id.layout_questionnaire))?.children?.filterIsInstance<QuestionLayout<*>>()?.toList()?.takeIf { it.size > 2 } }
        // Exactly one row is a number question, and 45 typed into it is expected back as the
        // duration.
        rows.filterIsInstance<NumberQuestionLayout<*>>().single().mEditTextNumberValue!!.setText("45")
        // The last row is the score scale, and 6 is expected back as rpe.
        pick(rows.last(), "6")
        waitFor { form.findViewById<View>(AthleteR.id.button_send).takeIf { it.isShown } }.performClick()
        // This finds the newest session of type 63 whose id is not 73, so a stored session of that
        // type with id 73 is not taken for the new post.
        val posted = waitFor { backend.s.getAsJsonArray("training_sessions").map { it.asJsonObject }.lastOrNull { it["training_session_type"].asJsonObject["id"].asInt == 63 && it["id"].asInt != 73 } }
        val entry = posted.getAsJsonArray("athlete_training_sessions")[0].asJsonObject
        assertEquals(listOf(6, 45), listOf(entry["rpe"].asInt, entry["duration"].asInt))
    }

    @Test
    fun `J12 assessment form lists its sections, refuses an empty required field and keeps answers`() {
        val home = openForms()
        await { tab(CommonR.string.general) }
        await { compose.onNodeWithText("Pre-season Medical").performClick() }
        // This form opens in FormHostActivity, and its screens are Compose, reached through the
        // same compose rule.
        follow(home, FormHostActivity::class.java)
        waitForText("Medical history")
        compose.onNodeWithText("Personal details").performClick()
        await { compose.onNodeWithTag("text_field_test_tag").assertExists() }
        // The primary button stays disabled while the required text field is empty.
        compose.onNodeWithTag("primary_button_test_tag").assertIsNotEnabled()
        compose.onNodeWithTag("text_field_test_tag").performTextInput("Alex Morgan")
        // After one answer, the progress text contains 1 of 3. After the subtle button, 1/3 must
        // still show, so the answer was kept.
        waitForText("1 of 3", substring = true)
        compose.onNodeWithTag("subtle_button_test_tag").performClick()
        waitForText("1/3", substring = true)
    }

    @Test
    fun `J12 re-entry dialog recreated with its screen still opens the form`() {
        // The controller is kept so that home can be recreated later, and openForms gets the live
        // activity from it.
        val home = signedIn()
        openForms(home.get())
        await { tab(CommonR.string.general) }
        await { compose.onNodeWithText("Pre-season Medical").performClick() }
        val form = follow(home.get(), FormHostActivity::class.java)
        await { compose.onNodeWithText("Personal details").performClick() }
        await { compose.onNodeWithTag("text_field_test_tag").performTextInput("Alex Morgan") }
        waitForText("1 of 3", substring = true)
        // Finishing the form after one answer leaves cached answers, so opening it again brings up
        // the re-entry dialog with Resume.
        form.finish()
        await { compose.onNodeWithText("Pre-season Medical").performClick() }
        waitForText(string(FeatureCommonR.string.resume))
        // Recreating home also recreates the dialog, which then has no callback. Tapping Resume
        // must still start FormHostActivity from the new home instance.
        home.recreate()
        await { compose.onNodeWithText(string(FeatureCommonR.string.resume)).performClick() }
        waitFor { shadowOf(home.get()).nextStartedActivity?.takeIf { it.component?.className == FormHostActivity::class.java.name } }
    }

    /** findViewById does not reach views inside a Compose AndroidView. */
    private fun View.find(id: Int): View? = if (this.id == id) this else (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.find(id) }

    /**
     * This taps the child of the numeric range row whose text equals label. Each child checked
     * before the match is cast to TextView.
     */
    private fun pick(row: View, label: String) = row.findViewById<ViewGroup>(ViewsR.id.levelSelectionView_numericRange).children
        .first { (it as TextView).text == label }.performClick()

}
