/*
 * Starts an offline download for a video and records it in the local database. The video's data is
 * fetched from the video store on the injected dispatcher. The downloader is then asked for the
 * video file, and for its thumbnail when a thumbnail URL is given. Finally a metadata row marked
 * in progress is upserted, carrying the id the downloader returned. The download id is returned,
 * or null when the store has no such video. HTTP and illegal-argument failures are logged and
 * rethrown as IOException.
 */
package com.talsatec.feature.videos.usecase

import com.talsatec.feature.videos.data.db.VideosDatabaseController
import com.talsatec.feature.videos.data.db.model.DownloadMetadata
import com.talsatec.feature.videos.data.db.model.DownloadStatus
import com.talsatec.feature.videos.data.network.IVideoStore
import com.talsatec.feature.videos.data.network.model.VideoData
import com.talsatec.feature.videos.downloads.VideoDownloader
import com.talsatec.views.common.resources.StringResourcesUtil
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

class DownloadVideoUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val videoDownloader: VideoDownloader,
    private val videosDatabaseController: VideosDatabaseController,
    private val videoStore: IVideoStore,
    private val stringResourcesUtil: StringResourcesUtil
) {
    @Throws(IOException::class)
    suspend operator fun invoke(id: Long, thumbnailUrl: String?, downloadUrl: String): Long? =
        withContext(dispatcher) {
            try {
                // A null video ends the call before any download is requested or any row is
                // written.
                val videoData = videoStore.getVideo(id) ?: return@withContext null
                // The returned id is stored in the metadata row and is also the result of this
                // call.
                val downloadId = videoDownloader.downloadVideo(
                    id = id,
                    title = videoData.title ?: strUnknown,
                    url = downloadUrl
                )
                if (thumbnailUrl != null) {
                    videoDownloader.downloadThumbnail(
                        id = id,
                        url = thumbnailUrl
                    )
                }
                // The row is written only after both download requests succeed, so a failure in
                // either call leaves no metadata behind.
                videosDatabaseController.downloadMetadataDao()
                    .upsert(videoData.toDownloadMetadata(downloadId))
                downloadId
            } catch (exception: HttpException) {
                Timber.e("Couldn't download video")
                throw IOException(exception)
            } catch (exception: IllegalArgumentException) {
                Timber.e("Couldn't download video")
                throw IOException(exception)
            }
        }

    /**
     * Lazy, so the string resource is read at most once, on the first missing title or uploader
     * name.
     */
    private val strUnknown by lazy { stringResourcesUtil.getString(id = com.talsatec.views.common.R.string.unknown) }

    /**
     * Missing duration and description become empty strings, while missing title and uploader take
     * the fallback string; a duration of 42 is stored as "42".
     */
    private fun VideoData.toDownloadMetadata(
        downloadId: Long
    ): DownloadMetadata =
        DownloadMetadata(
            id = id,
            downloadId = downloadId,
            duration = duration?.toString() ?: "",
            title = title ?: strUnknown,
            uploadedBy = addedByUserName ?: strUnknown,
            uploadDate = dateTimeAdded,
            videoCategoryId = videoCategoryId,
            videoCategoryName = videoCategoryName,
            description = description ?: "",
            downloadStatus = DownloadStatus.IN_PROGRESS
        )
}
