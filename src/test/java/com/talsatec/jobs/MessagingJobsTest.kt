/*
 * Robolectric tests for the messaging tab, checking both the Compose UI and the chat state the
 * backend keeps as JSON under backend.s. Each test signs in, opens a conversation, the new message
 * screen or the settings screen, and then acts there. Activities that return results are stepped
 * through by hand with followed and returnResult, in the order the system would use. The
 * mobile-chat-android-refactor flag in the backend decides whether a conversation opens in
 * ConversationActivity or in the legacy screen. The legacy tests turn the flag off, and the @After
 * method turns it back on, because the backend is shared by the whole class.
 */
package com.talsatec.jobs

import android.app.Activity
import android.os.Environment
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.stfalcon.chatkit.messages.MessageInput
import com.stfalcon.chatkit.messages.MessagesList
import com.talsatec.athlete.home.R as HomeR
import com.talsatec.athlete.home.ui.activity.MainNavBarHostActivity
import com.talsatec.chat.R as ChatR
import com.talsatec.chat.ui.activity.ChatChannelDetailsActivity
import com.talsatec.chat.ui.activity.ChatNewMessageActivity
import com.talsatec.chat.ui.activity.ConversationActivity
import com.talsatec.chat.ui.activity.ConversationSettingsActivity
import com.talsatec.chat.ui.activity.LegacyChatConversationActivity
import com.talsatec.chat.ui.fragments.LegacyChatConversationFragment
import com.talsatec.views.common.R as CommonR
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MessagingJobsTest : JobTestSupport() {

    /**
     * These are conversation sids as the backend's JSON stores them: the direct chat with Sam
     * Coach and the Forwards Unit group.
     */
    private val DM_SID = "CH00000000000000000000000000000002"
    private val GROUP_SID = "CH00000000000000000000000000000003"

    private fun openMessaging(): MainNavBarHostActivity {
        val home = signIn()
        home.findViewById<BottomNavigationView>(HomeR.id.bottom_navigation).selectedItemId = HomeR.id.nav_bar_messaging
        return home
    }

    private fun openConversation(name: String): ConversationActivity {
        val home = openMessaging()
        // Requiring both the text and a click action picks the list row rather than another node
        // with the same text.
        await { compose.onNode(hasText(name) and hasClickAction()).performClick() }
        return follow(home, ConversationActivity::class.java)
    }

    /**
     * This writes the flag into the backend's default flag set. True routes conversations to
     * ConversationActivity and false to the legacy screen, as these tests use it.
     */
    private fun newFlowFlag(on: Boolean) = backend.s.getAsJsonObject("flags").getAsJsonObject("default").addProperty("mobile-chat-android-refactor", on)

    /**
     * This runs after every test, so a legacy test does not leave the flag off for the tests that
     * follow.
     */
    @After
    fun restoreNewFlow() = newFlowFlag(true)

    /** Opens [name] on the legacy conversation screen, which the app shows while the new messaging flow flag is off. */
    private fun openLegacyConversation(name: String): ActivityController<LegacyChatConversationActivity> {
        // The flag is turned off before openMessaging signs in and loads the list.
        newFlowFlag(false)
        val home = openMessaging()
        await { compose.onNode(hasText(name) and hasClickAction()).performClick() }
        return followed(home, LegacyChatConversationActivity::class.java)
    }

    /** Hands the result of [child], once it finishes, back to [parent] and destroys it, as the system would. */
    private fun returnResult(child: ActivityController<*>, parent: Activity) {
        // This waits for the child to finish by itself, then runs it down to destroyed before the
        // parent receives its result code and data.
        val finished = waitFor { child.get().takeIf { it.isFinishing } }
        child.pause().stop().destroy()
        shadowOf(parent).receiveResult(finished.intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
    }

    /**
     * This throws if no conversation has the sid or if it has no messages. Inside waitFor, that
     * only means another poll.
     */
    private fun lastMessage(sid: String): JsonObject = conversations().first { it["sid"].asString == sid }.getAsJsonArray("messages").last().asJsonObject

    private fun conversations() = backend.s.getAsJsonObject("chat").getAsJsonArray("conversations").map { it.asJsonObject }

    /**
     * This gives null once the identity is no longer a participant of the group, which is what J16
     * waits for after a removal.
     */
    private fun member(identity: String) = conversations().first { it["sid"].asString == GROUP_SID }.getAsJsonArray("participants")
        .map { it.asJsonObject }.firstOrNull { it["identity"].asString == identity }

    /**
     * The true argument searches the unmerged tree. It gives null rather than failing when no body
     * with this text shows, so it can be polled in waitFor.
     */
    private fun message(text: String) = compose.onAllNodes(hasTestTag(string(ChatR.string.test_tag_text_message_body)) and hasText(text), true)
        .fetchSemanticsNodes().firstOrNull()

    @Test
    fun `J13 messaging tab lists conversations with latest message and unread count`() {
        openMessaging()
        waitForText("Training moves to 10:00 tomorrow.")
        // The announcements row carries an unread count of 1.
        compose.onNode(hasText("First Team Announcements") and hasClickAction()).assert(hasText("1"))
        compose.onNode(hasText("Sam Coach") and hasClickAction()).assertExists()
    }

    @Test
    fun `J14 text and media sent show and reach the other participant, empty text cannot be sent`() {
        val conversation = openConversation("Sam Coach")
        val send = compose.onNodeWithTag(string(ChatR.string.test_tag_conversation_input_bar_send))
        // Send starts disabled with an empty input, and whitespace alone keeps it disabled.
        await { send.assertIsNotEnabled() }
        val input = compose.onNode(hasSetTextAction())
        input.performTextInput("   ")
        send.assertIsNotEnabled()
        input.performTextReplacement("See you at training")
        send.assertIsEnabled().performClick()
        waitFor { message("See you at training") }
        // The message must first show on screen and then be stored by the backend as the last
        // message of the direct chat.
        waitFor { lastMessage(DM_SID).takeIf { it["body"].asString == "See you at training" } }

        compose.onNodeWithTag(string(ChatR.string.test_tag_conversation_input_bar_add_attachment)).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        // The first item of the attachment dialog starts an activity for a result, which is taken
        // here as the camera.
        val camera = shadowOf(conversation).nextStartedActivityForResult
        // single() requires the app to have created exactly one file in its pictures folder. Its
        // 64 bytes are written before RESULT_OK is returned with no data.
        conversation.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.single().writeBytes(ByteArray(64) { it.toByte() })
        shadowOf(conversation).receiveResult(camera.intent, Activity.RESULT_OK, null)
        // The upload must reach the backend as image/jpeg media on the last message, and then
        // exactly one media message node must show.
        waitFor { lastMessage(DM_SID).getAsJsonArray("media").firstOrNull()?.takeIf { it.asJsonObject["contentType"].asString == "image/jpeg" } }
        waitFor { compose.onAllNodesWithTag(string(ChatR.string.test_tag_media_message)).fetchSemanticsNodes().singleOrNull() }
    }

    @Test
    fun `J15 new direct message and new group from the squad are created and open`() {
        val home = openMessaging()
        await { compose.onNodeWithContentDescription(string(CommonR.string.add_icon)).performClick() }
        val direct = followed(home, ChatNewMessageActivity::class.java)
        await { compose.onNode(hasSetTextAction()).performTextInput("Jamie") }
        await { compose.onNodeWithText("Jamie Reid").performClick() }
        // The picker's result goes back to home, which must then start ConversationActivity and
        // have created the direct chat.
        returnResult(direct, home)
        waitFor { shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == ConversationActivity::class.java.name } }
        // uniqueName may be JSON null in the store, so it is checked before asString.
        waitFor { conversations().firstOrNull { it["uniqueName"]?.takeIf { n -> !n.isJsonNull }?.asString == "dm-1-1001-1002" } }

        compose.onNodeWithContentDescription(string(CommonR.string.add_icon)).performClick()
        val group = followed(home, ChatNewMessageActivity::class.java)
        await { compose.onNodeWithText(string(ChatR.string.label_create_channel)).performClick() }
        compose.onNode(hasSetTextAction()).performTextInput("Jamie")
        await { compose.onNodeWithText("Jamie Reid").performClick() }
        await { compose.onNodeWithText(string(ChatR.string.kitman_chat_next)).assertIsEnabled().performClick() }
        val details = followed(group.get(), ChatChannelDetailsActivity::class.java)
        // The text input that does not already contain Jamie is taken as the group name field.
        await { compose.onAllNodes(hasSetTextAction() and !hasText("Jamie", substring = true))[0].performTextInput("Finishing Group") }
        compose.onNodeWithText(string(ChatR.string.kitman_chat_create)).performClick()
        // The group must exist in the backend before the screens unwind: details returns to the
        // picker, and the picker returns to home.
        waitFor { conversations().firstOrNull { it["friendlyName"].asString == "Finishing Group" } }
        returnResult(details, group.get())
        returnResult(group, home)
        waitFor { shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == ConversationActivity::class.java.name } }
    }

    @Test
    fun `J16 settings mute, make a staff member admin and remove a member, athletes cannot leave or add`() {
        val conversation = openConversation("Forwards Unit")
        await { compose.onNodeWithContentDescription(string(ChatR.string.more_button_cd)).performClick() }
        follow(conversation, ConversationSettingsActivity::class.java)
        // The one toggle starts on. Tapping it must set this athlete's notificationLevel to MUTED
        // in the backend.
        await { compose.onNode(isToggleable()).assertIsOn().performClick() }
        waitFor { member("1||1001")?.takeIf { it["notificationLevel"].asString == "MUTED" } }
        // An athlete sees neither the exit control nor the add members control.
        compose.onNodeWithTag(string(ChatR.string.test_tag_exit_channel)).assertDoesNotExist()
        compose.onNodeWithTag(string(ChatR.string.test_tag_add_members)).assertDoesNotExist()
        compose.onNodeWithText("Pat Physio").performClick()
        await { compose.onNodeWithText(string(ChatR.string.assign_admin)).performClick() }
        // Assigning admin must set role to channel admin in Pat Physio's participant attributes.
        waitFor { member("1||2002")?.takeIf { it["attributes"].asJsonObject["role"].asString == "channel admin" } }
        // Opening Jamie's menu and tapping remove are retried together, because the second tap
        // fails until the menu shows. Returning true ends the wait.
        waitFor {
            compose.onNode(hasText("Jamie Reid") and hasTestTag(string(ChatR.string.test_tag_athlete_member))).performClick()
            compose.onNodeWithText(string(ChatR.string.remove_member)).performClick()
            true
        }
        // Confirming removes Jamie from the group's participants in the backend and from the
        // member list.
        await { compose.onNodeWithText(string(ChatR.string.remove)).performClick() }
        waitFor { (member("1||1002") == null).takeIf { it } }
        await { compose.onNode(hasText("Jamie Reid") and hasTestTag(string(ChatR.string.test_tag_athlete_member))).assertDoesNotExist() }
    }

    @Test
    fun `J14 legacy conversation recreated no longer holds the destroyed activity`() {
        val controller = openLegacyConversation("Sam Coach")
        // After recreate, the fragment's activity reference must be the new activity instance, not
        // the destroyed one.
        controller.recreate()
        assertSame(controller.get(), LegacyChatConversationFragment.activity)
    }

    @Test
    fun `J14 legacy conversation shows an error when a text cannot be sent`() {
        val conversation = openLegacyConversation("Sam Coach").get()
        // Once the messages show, the screen has joined the conversation and will not join it again.
        waitFor { conversation.findViewById<MessagesList>(ChatR.id.messageList).adapter?.itemCount?.takeIf { it > 0 } }
        val input = conversation.findViewById<MessageInput>(ChatR.id.chatMessageInput)
        val participants = conversations().first { it["sid"].asString == DM_SID }.getAsJsonArray("participants")
        val me = participants.first { it.asJsonObject["identity"].asString == "1||1001" }
        // Dropping this athlete from the stored participants makes the send fail. The finally
        // block puts the entry back so that later tests see the same backend.
        participants.remove(me)
        try {
            input.inputEditText.setText("See you at training")
            input.button.performClick()
            // The failure must show as the submission failed toast.
            waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == string(ChatR.string.conversation_error_message_submission_failed) } }
        } finally {
            participants.add(me)
        }
    }
}
