/*
 * Drives VideoDownloadVideoModel.onDownloadClick through the real download use cases. These run
 * over a Room database, Android's DownloadManager under Robolectric, and an in-test IVideoStore
 * backed by a mutable map. The Model subclass records the ids passed to setDownloadFailed and
 * setDownloadStateInProgress, and returns empty results for the search members. Clicks complete
 * asynchronously, so each check polls with awaitUntil, which idles the main looper between tries.
 * Results are read from downloadEventStateFlow, the recorded ids and the stored DownloadMetadata.
 */
package com.talsatec.feature.videos

import android.app.Application
import android.app.DownloadManager
import android.os.Environment
import android.os.Looper
import com.talsatec.feature.videos.data.db.VideosDatabaseController
import com.talsatec.feature.videos.data.db.model.DownloadMetadata
import com.talsatec.feature.videos.data.db.model.DownloadStatus
import com.talsatec.feature.videos.data.network.IVideoStore
import com.talsatec.feature.videos.data.network.model.KalturaFlavourAsset
import com.talsatec.feature.videos.data.network.model.VideoData
import com.talsatec.feature.videos.downloads.VideoDownloadController
import com.talsatec.feature.videos.downloads.VideoDownloader
import com.talsatec.feature.videos.state.VideoDownloadEventState
import com.talsatec.feature.videos.ui.model.VideoThumbnailDetail
import com.talsatec.feature.videos.usecase.CancelDownloadUseCase
import com.talsatec.feature.videos.usecase.DeleteDownloadedVideoUseCase
import com.talsatec.feature.videos.usecase.DownloadVideoUseCase
import com.talsatec.feature.videos.usecase.GetDownloadItemUseCase
import com.talsatec.feature.videos.usecase.GetMetadataByDownloadIdUseCase
import com.talsatec.feature.videos.usecase.HasSufficientDiskSpaceUseCase
import com.talsatec.feature.videos.usecase.IsDownloadSuccessfulUseCase
import com.talsatec.feature.videos.usecase.IsUsingMobileDataUseCase
import com.talsatec.feature.videos.usecase.UpdateDownloadMetadataUseCase
import com.talsatec.feature.videos.viewmodel.VideoDownloadVideoModel
import com.talsatec.views.common.resources.StringResourcesUtil
import com.talsatec.views.templateui.compose.DownloadUIState
import io.reactivex.Flowable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs

/**
 * What a tap on a video's download control does in each download state: delete prompt, cancel, or
 * a download that needs the video's Kaltura item and enough disk space.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoDownloadStatesTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val db = VideosDatabaseController(app, "test_")
    private val io = Dispatchers.IO
    /**
     * Videos the store knows about; getVideo returns null for any id not put here, which the first
     * download check relies on.
     */
    private val videos = mutableMapOf<Long, VideoData>()

    /**
     * Returns a fixed token, a flavour asset named after the entry id, and a download url built
     * from the asset id.
     */
    private val store = object : IVideoStore {
        override suspend fun getVideo(id: Long) = videos[id]
        override suspend fun getKalturaPlaybackToken(remoteVideoId: String) = "ks"
        override suspend fun getKalturaFlavourAsset(entryId: String, token: String) = KalturaFlavourAsset("${entryId}_flavor", 10)
        override suspend fun getDownloadUrl(assetId: String, token: String) = "https://example.com/$assetId.mp4"
        override suspend fun getVideoCategories() = TODO()
        override suspend fun getVideosByCategory(categoryId: Long?, sortBy: com.talsatec.feature.videos.data.network.model.VideoSort, timeframe: com.talsatec.feature.videos.data.network.model.TimeframeDates?, teamIds: List<Long>, pageSize: Long, itemOffset: Long) = TODO()
        override suspend fun getVideosByIds(videoIds: List<Long>, sortBy: com.talsatec.feature.videos.data.network.model.VideoSort, timeframe: com.talsatec.feature.videos.data.network.model.TimeframeDates?, teamIds: List<Long>, pageSize: Long, itemOffset: Long) = TODO()
        override suspend fun getComments(id: Long) = TODO()
        override suspend fun postComment(videoId: Long, comment: String, parentVideoCommentsId: Long?) = TODO()
        override suspend fun getVideosSearchSuggestions(query: String, limit: Int) = TODO()
        override suspend fun getVideosSearchFull(query: String, pageSize: Long, itemOffset: Long) = TODO()
    }

    /**
     * Uses the DownloadManager system service of the Robolectric application.
     */
    private val downloader = VideoDownloader(app.getSystemService(DownloadManager::class.java), app)
    /**
     * A single instance, shared by the update use case and the model.
     */
    private val metadataByDownloadId = GetMetadataByDownloadIdUseCase(io, db)

    /**
     * Declared inner so its constructor can use the test's db, store, downloader and app.
     */
    private inner class Model : VideoDownloadVideoModel(
        DownloadVideoUseCase(io, downloader, db, store, StringResourcesUtil(app)),
        DeleteDownloadedVideoUseCase(io, VideoDownloadController(app), db),
        UpdateDownloadMetadataUseCase(io, db, metadataByDownloadId),
        IsDownloadSuccessfulUseCase(io, downloader),
        metadataByDownloadId,
        CancelDownloadUseCase(io, downloader, db),
        IsUsingMobileDataUseCase(io, app),
        GetDownloadItemUseCase(io, store),
        HasSufficientDiskSpaceUseCase(),
    ) {
        // Ids in call order, with duplicates kept, so repeated attempts on one video show up.
        val inProgress = mutableListOf<Long>()
        val failed = mutableListOf<Long>()
        override fun setDownloadFailed(id: Long) { failed += id }
        override fun setDownloadStateInProgress(id: Long) { inProgress += id }
        override suspend fun fetchQueryHistory(): Flowable<List<String>> = Flowable.just(emptyList())
        override suspend fun fetchSuggestions(query: String) = emptyList<String>()
        override suspend fun fetchResults(query: String): Flowable<List<VideoThumbnailDetail>> = Flowable.just(emptyList())
    }

    /**
     * Builds a list item in the given download state; only the id, title and state vary.
     */
    private fun item(id: Long, state: DownloadUIState) = VideoThumbnailDetail(id, null, "", "Video $id", "", "", false, true, state)

    /**
     * A complete VideoData for the id; putting it into videos makes the video known to the store.
     */
    private fun video(id: Long) = VideoData(
        id, "0_vid$id", "Video $id", 1L, "Match", null, "https://example.com/$id.mp4", null, 9L, "Coach", null,
        "2024-05-12T10:15:30.123Z", 95.0, true, true
    )

    /**
     * Polls up to 1500 times, 10 ms apart (about 15 s at most); idling the main looper first lets
     * posted main-thread work run before each check.
     */
    private fun awaitUntil(condition: () -> Boolean) {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        // Reached only when no try met the condition.
        throw AssertionError("condition not reached")
    }

    /**
     * Runs the Room query off the main thread; the nullable cast lets a missing row compare equal
     * to null.
     */
    private fun metadata(id: Long) = runBlocking(io) { db.downloadMetadataDao().getDownloadMetadata(id) as DownloadMetadata? }

    @Test
    fun completedDownloadAsksToDeleteAndInProgressDownloadIsCancelled() {
        // Seeds an in-progress download for video 7, so the click has a row to cancel.
        runBlocking(io) { db.downloadMetadataDao().upsert(DownloadMetadata(7L, 70L, "", "Video 7", "", "", null, null, null, DownloadStatus.IN_PROGRESS)) }
        val model = Model()

        // An IN_PROGRESS click cancels the download, which removes its stored metadata.
        model.onDownloadClick(item(7L, DownloadUIState.IN_PROGRESS))
        awaitUntil { metadata(7L) == null }

        // A COMPLETE click does not delete anything itself; it only emits Delete(7).
        model.onDownloadClick(item(7L, DownloadUIState.COMPLETE))
        awaitUntil { model.downloadEventStateFlow.value == VideoDownloadEventState.Delete(7L) }
    }

    @Test
    fun downloadNeedsTheVideoAndEnoughSpaceThenIsRecordedInProgress() {
        val model = Model()
        // checkMobileData = false skips the mobile-data check. Video 1 is unknown to the store, so
        // the click ends in an Error carrying the item's title and a failed id.
        model.onDownloadClick(item(1L, DownloadUIState.AVAILABLE), checkMobileData = false)
        awaitUntil { model.downloadEventStateFlow.value == VideoDownloadEventState.Error("Video 1") }
        assertEquals(listOf(1L), model.failed)

        videos[2L] = video(2L)
        // An ERROR item retries the download just like an AVAILABLE one. With no storage stats
        // registered, the disk-space check fails.
        model.onDownloadClick(item(2L, DownloadUIState.ERROR), checkMobileData = false)
        awaitUntil { model.downloadEventStateFlow.value == VideoDownloadEventState.InsufficientSpace }
        assertEquals(listOf(1L, 2L), model.failed)
        // No metadata row is written when space is short.
        assertNull(metadata(2L))

        // Registers 100,000 blocks (total, free and available) for external storage, enough for
        // the download to proceed.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 100_000, 100_000)
        model.onDownloadClick(item(2L, DownloadUIState.ERROR), checkMobileData = false)
        // Success shows as a stored IN_PROGRESS row, one more inProgress entry, no new failure,
        // and the event state back at None.
        awaitUntil { metadata(2L) != null }
        assertEquals(DownloadStatus.IN_PROGRESS, metadata(2L)?.downloadStatus)
        assertEquals(listOf(1L, 2L, 2L), model.inProgress)
        assertEquals(listOf(1L, 2L), model.failed)
        assertTrue(model.downloadEventStateFlow.value == VideoDownloadEventState.None)
    }
}
