/*
 * Covers the schedule, profile, reports and medical data sharing screens, each reached after
 * sign-in through the bottom navigation or the More tab. The schedule and report tests wait for
 * known texts from the backend to appear. The profile test switches squad and checks that the
 * schedule then loads other events. The sharing test walks the one-time code flow: a refused code
 * whose error times out, a second refusal, an accepted code and club choice. It then passes
 * SharingActivity's result back to the settings screen by hand.
 */
package com.talsatec.jobs

import android.app.Activity
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talsatec.athlete.home.ui.activity.MoreChildHostActivity
import com.talsatec.feature.profile.ui.activity.ProfileActivity
import com.talsatec.feature.reports.ui.activity.ReportActivity
import com.talsatec.feature.sharing.ui.activity.SharingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.talsatec.athlete.common.R as CommonR
import com.talsatec.athlete.home.R as HomeR
import com.talsatec.feature.common.R as FeatureR

@RunWith(RobolectricTestRunner::class)


class InsightsJobsTest : JobTestSupport() {

    /**
     * Waits until the control is enabled before tapping, so the click is not spent on a disabled
     * button.
     */
    private fun clickWhenEnabled(text: String) {
        await { compose.onNodeWithText(text).assertIsEnabled() }
        compose.onNodeWithText(text).performClick()
    }

    @Test
    fun `J17 schedule shows the week's events from GraphQL and TSO`() {
        val home = signIn()
        // Setting the selected item id switches tabs as a tap on the item would.
        home.findViewById<BottomNavigationView>(HomeR.id.bottom_navigation).selectedItemId = HomeR.id.nav_bar_schedule
        waitForText("Conditioning")
        // Both events must show, one from each of the two sources the test name gives.
        waitForText("Video review")
    }

    @Test
    fun `J18 profile shows and a squad switch changes what the schedule loads`() {
        val home = signIn()
        await { compose.onNodeWithTag("test_tag_athlete_avatar_component").assertExists() }
        compose.onNodeWithTag("test_tag_athlete_avatar_component").performClick()
        val profile = follow(home, ProfileActivity::class.java)
        waitForText("Alex Morgan")
        waitForText("Contact")
        compose.onNodeWithContentDescription("Expand menu").performClick()
        waitForText("Academy U21")
        compose.onNodeWithText("Academy U21").performClick()
        // The selected label is read on the unmerged tree to confirm the switch took effect before
        // leaving the profile.
        await { compose.onNodeWithTag("drop_down_menu_selected_item_label", useUnmergedTree = true).assertTextEquals("Academy U21") }
        // Closing the profile returns to home, whose schedule should now load for the chosen
        // squad.
        profile.finish()
        home.findViewById<BottomNavigationView>(HomeR.id.bottom_navigation).selectedItemId = HomeR.id.nav_bar_schedule
        // The day-off text is matched as a substring, and the first squad's event must be gone.
        waitForText("Club day off", substring = true)
        compose.onNodeWithText("Conditioning").assertDoesNotExist()
    }

    @Test
    fun `J19 reports list opens a report with tile, bar and line data`() {
        val home = signIn()
        home.findViewById<BottomNavigationView>(HomeR.id.bottom_navigation).selectedItemId = HomeR.id.nav_bar_more
        waitForText(string(CommonR.string.reports))
        compose.onNodeWithText(string(CommonR.string.reports)).performClick()
        val list = follow(home, MoreChildHostActivity::class.java)
        waitForText("Medical")
        compose.onNodeWithText("Coaching").performClick()
        follow(list, ReportActivity::class.java)
        // These values show for the report before the timeframe changes.
        listOf("754.2", "43", "football based", "812").forEach { waitForText(it) }
        await { compose.onNodeWithTag("line_chart_test_tag", useUnmergedTree = true).assertExists() }
        // Switching to All time must show the larger total.
        compose.onNodeWithText("All time").performClick()
        waitForText("2210.5")
    }

    @Test
    fun `J28 sharing sends a code, refuses a wrong one and shares with a listed club`() {
        val home = signIn()
        home.findViewById<BottomNavigationView>(HomeR.id.bottom_navigation).selectedItemId = HomeR.id.nav_bar_more
        waitForText(string(CommonR.string.settings))
        compose.onNodeWithText(string(CommonR.string.settings)).performClick()
        val settings = follow(home, MoreChildHostActivity::class.java)
        waitForText(string(CommonR.string.share_medical_data))
        compose.onNodeWithText(string(CommonR.string.share_medical_data)).performClick()
        val sharing = follow(settings, SharingActivity::class.java)
        // The code is requested as soon as the sharing screen opens.
        waitFor { backend.calls.takeIf { "POST /player_movements/send_otp_code" in it } }
        waitForText(string(FeatureR.string.submit_code))
        compose.onNodeWithTag("text_field_test_tag").performTextInput("000000")
        compose.onNodeWithText(string(FeatureR.string.submit_code)).performClick()
        waitForText(string(FeatureR.string.incorrect_code_entered))
        // Advances the Compose clock by 10 s so the error message times out before the next try.
        compose.mainClock.advanceTimeBy(10_000)
        await { compose.onNodeWithText(string(FeatureR.string.incorrect_code_entered)).assertDoesNotExist() }
        compose.onNodeWithTag("text_field_test_tag").performTextReplacement("111111")
        compose.onNodeWithText(string(FeatureR.string.submit_code)).performClick()
        waitForText(string(FeatureR.string.incorrect_code_entered))
        // 123456 is the code the backend accepts.
        compose.onNodeWithTag("text_field_test_tag").performTextReplacement("123456")
        compose.onNodeWithText(string(FeatureR.string.submit_code)).performClick()
        waitForText(string(FeatureR.string.team_to_share_with))
        compose.onNodeWithTag("drop_down_menu_expand").performClick()
        waitForText("Partner Athletic")
        compose.onNodeWithText("Partner Athletic").performClick()
        clickWhenEnabled("Next")
        waitForText(string(FeatureR.string.agree_to_share_medical_records))
        compose.onNodeWithText(string(FeatureR.string.agree_to_share_medical_records)).performClick()
        clickWhenEnabled(string(FeatureR.string.share))
        // Idles Compose on each poll until the sharing activity has set its result.
        val result = waitFor { compose.waitForIdle(); shadowOf(sharing).resultIntent }
        assertEquals(Activity.RESULT_OK, shadowOf(sharing).resultCode)
        // Hands that result to the settings screen as the answer to the sharing request, after
        // which it names the club shared with.
        shadowOf(settings).receiveResult(sharing.intent, Activity.RESULT_OK, result)
        waitForText("${string(FeatureR.string.medical_data_shared_with)} Partner Athletic")
    }
}
