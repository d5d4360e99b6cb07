/*
 * Drives the videos and documents journeys under Robolectric through the Compose semantics tree:
 * listing, filtering, favouriting and downloading videos, watching and commenting, and searching
 * with query history. The finder helpers retry, and clickUntil repeats a tap until a condition
 * holds. Downloads are checked against the shadow DownloadManager and the backend's URL. The
 * search helper tears down both screens it used before the next search opens its own.
 */
package com.talsatec.jobs

import android.app.Activity
import android.app.DownloadManager
import android.os.Environment
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.talsatec.athlete.home.ui.activity.MoreChildHostActivity
import com.talsatec.feature.common.R as FeatureR
import com.talsatec.feature.documents.ui.activity.DocumentSearchActivity
import com.talsatec.feature.videos.R as VideosR
import com.talsatec.feature.videos.ui.activity.VideoDetailActivity
import com.talsatec.feature.videos.ui.activity.VideoSearchActivity
import com.talsatec.views.common.R as CommonR
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowStatFs

@RunWith(RobolectricTestRunner::class)
class VideosJobsTest : JobTestSupport() {

    private fun openVideos() = openMore(signIn(), "Videos", MoreChildHostActivity::class.java).get()

    /**
     * True when a node matches right now; the finder's assertion error is caught and turned into
     * false.
     */
    private fun exists(m: SemanticsMatcher) = runCatching { compose.onNode(m).assertExists() }.isSuccess

    /**
     * Waits until no node with the text remains; takeIf gives null while one exists, which keeps
     * waitFor polling.
     */
    private fun gone(text: String) = waitFor { true.takeIf { !exists(hasText(text)) } }

    private fun click(m: SemanticsMatcher) {
        // await retries until a matching node exists and the click goes through.
        await { compose.onNode(m).performClick() }
    }

    /** Taps [m] until [done] holds: a list row can be bound again under the tap while its state settles. */
    private fun clickUntil(m: SemanticsMatcher, done: () -> Boolean) = repeat(3) {
        // Skips the check before the first tap, so at least one tap is made; after three rounds
        // the loop ends silently and the caller's next assertion reports a failure.
        if (it > 0 && done()) return
        click(m)
        // A timeout here is swallowed so the next round can tap again.
        runCatching { waitFor(5_000) { true.takeIf { done() } } }
    }

    /** The icon with [cd] in the list row of the video titled [title]. */
    private fun icon(cd: Int, title: String) = hasContentDescription(string(cd)) and hasAnySibling(hasText(title))

    @Test
    fun `J20 videos list by category and timeframe, favourite and download`() {
        // Gives external storage nonzero block counts in StatFs, so a download is not refused for
        // lack of space.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 100_000, 100_000)
        openVideos()
        val match = "Highlights vs Rivals FC"
        waitForText(match)

        // The favourite icon is a toggle; tap until it reads as on.
        clickUntil(icon(CommonR.string.favourite_icon_cd, match)) { runCatching { compose.onNode(icon(CommonR.string.favourite_icon_cd, match)).assertIsOn() }.isSuccess }
        compose.onNode(icon(CommonR.string.favourite_icon_cd, match)).assertIsOn()

        // Tapping download first shows a mobile-data warning, whose download button confirms the
        // request.
        clickUntil(icon(CommonR.string.download_icon_cd, match)) { exists(hasText(string(FeatureR.string.mobile_data_warning))) }
        click(hasText(string(FeatureR.string.download)) and hasClickAction())
        val downloads = shadowOf(RuntimeEnvironment.getApplication().getSystemService(DownloadManager::class.java))
        // The id given to the request is not known, so ids 0 to 3 are tried until one holds a
        // request.
        val request = waitFor { (0L..3L).firstNotNullOfOrNull { downloads.getRequest(it) } }
        assertEquals("${backend.url}/kaltura/download/0_vid001.mp4", shadowOf(request).uri.toString())
        // Lets a wait that is never satisfied time out, as a half-second pause.
        runCatching { waitFor(500) { null } } // the download's row is written just after the request
        click(hasText(string(CommonR.string.category_downloads)) and hasClickAction())
        waitForText(match)
        click(hasText(string(CommonR.string.category_favourites)) and hasClickAction())
        waitForText(match)

        // The category may be off screen, so it is scrolled into view before the click.
        compose.onNode(hasText("Training") and hasClickAction()).performScrollTo()
        click(hasText("Training") and hasClickAction())
        waitForText("Warm-up routine")
        gone(match)

        // Filtering to the last week leaves no training videos, so the empty-category text appears
        // and the earlier video goes.
        click(hasContentDescription(string(CommonR.string.filter_icon_cd)))
        click(hasText(string(CommonR.string.timeframe)) and hasClickAction())
        click(hasText(string(CommonR.string.last_week)) and hasClickAction())
        click(hasText(string(CommonR.string.apply)) and hasClickAction())
        waitForText(string(FeatureR.string.no_videos_in_this_category))
        gone("Warm-up routine")
    }

    @Test
    fun `J21 watch a video, read and post comments`() {
        val list = openVideos()
        click(hasText("Highlights vs Rivals FC") and hasClickAction())
        follow(list, VideoDetailActivity::class.java)
        waitForText("Key moments from the win")
        waitForText("Great pressing for the second goal.", substring = true)

        // The comments card is found by a test tag, which is itself a string resource.
        click(hasTestTag(string(VideosR.string.test_tag_video_comment_brief_card)))
        click(hasSetTextAction())
        compose.onNode(hasSetTextAction()).performTextInput("Loved the overlap on the left")
        click(hasContentDescription(string(FeatureR.string.video_send_comment_cd)))
        // The posted comment must appear as plain text, outside the input field.
        waitFor { true.takeIf { compose.onAllNodes(hasText("Loved the overlap on the left") and !hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() } }
        // The input no longer holds the text, so it was cleared after sending.
        compose.onNode(hasSetTextAction() and !hasText("Loved the overlap on the left")).assertExists()
    }

    /** Searches [query] on the search screen [from] asked for, sees [count] results, then its history; closes the screens. */
    private fun search(from: ActivityController<MoreChildHostActivity>, type: Class<out Activity>, query: String, count: Int) {
        // The same search icon description is used on both the videos and the documents screen.
        click(hasContentDescription(string(FeatureR.string.video_search_icon_cd)))
        val screen = followed(from.get(), type)
        click(hasSetTextAction())
        compose.onNode(hasSetTextAction()).performTextInput(query)
        compose.onNode(hasSetTextAction()).performImeAction()
        // The result header formats count and query from one resource, for example count 1 with
        // query press.
        waitForText(RuntimeEnvironment.getApplication().getString(FeatureR.string.search_result_count, count, query))
        // Clearing the query shows the history, which must list the query just searched.
        click(hasContentDescription(string(FeatureR.string.clear_icon)))
        waitForText(query)
        // Both screens are taken down so the next search works on freshly opened screens.
        screen.pause().stop().destroy()
        from.pause().stop().destroy()
    }

    @Test
    fun `J23 search videos and documents, with the history of past queries`() {
        val home = signIn()
        search(openMore(home, "Videos", MoreChildHostActivity::class.java), VideoSearchActivity::class.java, "press", 1)
        search(openMore(home, "Documents", MoreChildHostActivity::class.java), DocumentSearchActivity::class.java, "guide", 1)
        // Once both searches' screens are closed, no node with the first query remains.
        gone("press")
    }
}
