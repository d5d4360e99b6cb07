/*
 * Exercises the documents and development review screens reached from the More tab: filtering by
 * category or status, opening an item, and creating and editing a review with an attachment.
 * Assertions read Compose semantics on the unmerged tree. They count nodes by text and read the
 * font weight from a node's text layout, where unread documents are bold. backend.s holds the
 * backend's state as JSON and backend.files the uploaded files, so tests check what reached the
 * server as well as what is on screen.
 */
package com.talsatec.jobs

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import com.talsatec.athlete.home.ui.activity.MoreChildHostActivity
import com.talsatec.feature.developmentreview.ui.activity.DevelopmentReviewCreateActivity
import com.talsatec.feature.developmentreview.ui.activity.DevelopmentReviewEditActivity
import com.talsatec.feature.developmentreview.ui.activity.DevelopmentReviewTypesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.talsatec.athlete.common.R as CommonR

@RunWith(RobolectricTestRunner::class)
class DocumentsJobsTest : JobTestSupport() {

    /**
     * Counts nodes with exactly this text in the unmerged tree; a count of zero also confirms that
     * an item has gone.
     */
    private fun count(text: String) = compose.onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes().size

    /**
     * Gets the text layout through the node's GetTextLayoutResult action, which fills the list,
     * then reads the first result's font weight.
     */
    private fun bold(text: String): Boolean {
        val node = compose.onNodeWithText(text, useUnmergedTree = true).fetchSemanticsNode()
        val layouts = mutableListOf<TextLayoutResult>()
        node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        return layouts.first().layoutInput.style.fontWeight == FontWeight.Bold
    }

    /**
     * Polls for up to 30 s until the count equals n; waitFor needs a non-null value, so takeIf
     * turns a mismatch into null.
     */
    private fun waitCount(text: String, n: Int) = waitFor(30_000) { count(text).takeIf { it == n } }

    @Test
    fun `J22 documents list by category, open marks read and shares the file`() {
        val app = RuntimeEnvironment.getApplication()
        // Registers an activity that views text/plain, so opening a document has an app to hand
        // its file to.
        shadowOf(app.packageManager).run {
            val viewer = ComponentName("viewer.app", "viewer.app.Viewer")
            addActivityIfNotPresent(viewer)
            addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("text/plain") })
        }
        openMore(signIn(), string(CommonR.string.documents), MoreChildHostActivity::class.java).get()
        waitCount("Code of Conduct", 1)
        // Picking the Nutrition category hides Code of Conduct and shows this category's
        // documents.
        compose.onNodeWithText("Nutrition").performClick()
        waitCount("Code of Conduct", 0)
        waitCount("Hydration Guide", 1)
        // Bold marks the document as unread.
        assertTrue(bold("Match Day Nutrition"))

        compose.onNodeWithText("Match Day Nutrition").performClick()
        // true.takeUnless gives true only once bold returns false, so this waits until the opened
        // document is shown as read.
        waitFor(30_000) { true.takeUnless { bold("Match Day Nutrition") } }
        // The other unread document stays bold, so only the opened one was marked read.
        assertTrue(bold("Hydration Guide"))
        // Each call pops one activity the application started, until a view intent turns up.
        val shared = waitFor(30_000) { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW } }
        assertEquals("text/plain", shared.type)
        // The downloaded file is found by name under filesDir, and its first line must match the
        // served document.
        val text = app.filesDir.walk().first { it.name == "2.bin" }.readText()
        assertEquals("Breakfast: oats and fruit.", text.lines().first())
    }

    /**
     * Collects the text of every TextView beneath v, depth first, because the attachment name is
     * checked in the view tree rather than through Compose.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    @Test
    fun `J24 development reviews list by status and open one with its documents and videos`() {
        val more = openMore(signIn(), string(CommonR.string.development_reviews), MoreChildHostActivity::class.java).get()
        waitCount("Monthly review", 1)
        // Completed reviews are not listed while the Active status is selected.
        assertEquals(0, count("Match review vs City Athletic"))
        compose.onNodeWithText("Completed").performClick()
        waitCount("Match review vs City Athletic", 1)
        waitCount("Monthly review", 0)
        compose.onNodeWithText("Active").performClick()
        waitCount("Monthly review", 1)
        compose.onNodeWithText("Monthly review").performClick()
        val edit = follow(more, DevelopmentReviewEditActivity::class.java)
        waitCount("Pressing triggers", 1)
        waitCount("Improve weak foot", 1)
        // The document name is read from the window's view tree.
        assertTrue("Session plan.pdf" in texts(edit.window.decorView))
    }

    /**
     * Reads the development reports held under the backend's tso section as JSON objects.
     */
    private fun reviews() = backend.s.getAsJsonObject("tso").getAsJsonArray("development_reports").map { it.asJsonObject }

    @Test
    fun `J25 create and edit a development review with an attachment, missing required field refused`() {
        val more = openMore(signIn(), string(CommonR.string.development_reviews), MoreChildHostActivity::class.java).get()
        waitCount("Monthly review", 1)
        compose.onNodeWithContentDescription("Add review").performClick()
        val types = follow(more, DevelopmentReviewTypesActivity::class.java)
        waitCount("Monthly Review", 1)
        compose.onNodeWithText("Monthly Review").performClick()
        compose.onNodeWithText("Next").performClick()
        val create = follow(types, DevelopmentReviewCreateActivity::class.java)
        waitCount("First touch", 1)
        // The number of stored reviews before the attempt, so a refused save can be shown to add
        // none.
        val before = reviews().size
        // Saving with no title must show the blank-title error and leave the backend unchanged.
        compose.onNodeWithTag("test_tag_add_new_review_add_button").performClick()
        waitCount("The title cannot be blank", 1)
        assertEquals(before, reviews().size)

        compose.onNodeWithTag("text_field_test_tag").performTextInput("April review")
        compose.onNodeWithText("Upload attachment").performClick()
        waitCount("Choose file", 1)
        compose.onNodeWithText("Choose file").performClick()
        val pick = waitFor { shadowOf(create).nextStartedActivityForResult }
        // The stream is registered on the shadow content resolver, so the app reads these bytes
        // when it opens the picked URI.
        val picked = Uri.parse("content://files.app/notes.txt")
        shadowOf(create.contentResolver).registerInputStream(picked, "Keep the ball low".byteInputStream())
        // The picker result is delivered by hand as RESULT_OK with the URI as its data.
        shadowOf(create).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        compose.onNodeWithTag("test_tag_add_new_review_add_button").performClick()
        // The new review is matched by name and one attached document; the bytes stored under that
        // document's Id must equal the picked content.
        val created = waitFor(30_000) { reviews().firstOrNull { it.get("Name").asString == "April review" && it.getAsJsonArray("Documents").size() == 1 } }
        val doc = created.getAsJsonArray("Documents")[0].asJsonObject
        assertEquals("Keep the ball low", String(backend.files[doc.get("Id").asString]!!.bytes!!))

        // Relaunches the list with the same intent to see that the new review is listed.
        val list = start(MoreChildHostActivity::class.java, more.intent).get()
        waitFor(30_000) { true.takeIf { count("April review") > 0 } }
        val id = created.get("Id").asLong
        // The edit screen is opened directly with the launch bundle for the new review's id, with
        // 7001 passed as it stands.
        val edit = start(DevelopmentReviewEditActivity::class.java, Intent(list, DevelopmentReviewEditActivity::class.java)
            .putExtras(DevelopmentReviewEditActivity.launchBundle(7001, id))).get()
        waitCount("Edit", 1)
        compose.onNodeWithText("Edit").performClick()
        waitCount("Save", 1)
        // onLast picks the last comment field on the form.
        compose.onAllNodesWithTag("test_tag_comment_text_field").onLast().performTextInput("Work on passing")
        compose.onNodeWithText("Save").performClick()
        waitCount("Saved", 1)
        // The comment is checked in the stored review's completed field 13, under PlayerReport.
        val field = reviews().first { it.get("Id").asLong == id }.getAsJsonArray("CompletedFields").map { it.asJsonObject }
            .first { it.get("DevelopmentReportFieldId").asInt == 13 }
        assertEquals("Work on passing", field.get("PlayerReport").asString)
    }
}
