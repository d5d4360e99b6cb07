/*
 * Cancels a video's download on the given dispatcher, removing its stored metadata row first.
 */
package com.talsatec.feature.videos.usecase

import com.talsatec.feature.videos.data.db.VideosDatabaseController
import com.talsatec.feature.videos.downloads.VideoDownloader
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CancelDownloadUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val videoDownloader: VideoDownloader,
    private val videosDatabaseController: VideosDatabaseController
) {

    suspend operator fun invoke(id: Long) = withContext(dispatcher) {
        val dao = videosDatabaseController.downloadMetadataDao()
        // The downloader is keyed by metadata.downloadId, not the video id, so the row must be
        // read before it is deleted.
        val metadata = dao.getDownloadMetadata(id)
        if (metadata != null) {
            // First remove the download metadata
            dao.deleteById(id)
            videoDownloader.cancelDownload(metadata.downloadId)
        } else {
            // Without stored metadata nothing is deleted or cancelled, and the result is null.
            null
        }
    }
}
