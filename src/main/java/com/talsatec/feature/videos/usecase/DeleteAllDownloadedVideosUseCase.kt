/*
 * Clears every downloaded video and all download metadata, running both steps on the injected
 * dispatcher.
 */
package com.talsatec.feature.videos.usecase

import com.talsatec.feature.videos.data.db.VideosDatabaseController
import com.talsatec.feature.videos.downloads.VideoDownloadController
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DeleteAllDownloadedVideosUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val videoDownloadController: VideoDownloadController,
    private val videosDatabaseController: VideosDatabaseController
) {

    suspend operator fun invoke() = withContext(dispatcher) {
        // Local videos are removed before the metadata table is emptied, and the result is that of
        // deleteAll().
        videoDownloadController.deleteAllLocalVideos()
        videosDatabaseController.downloadMetadataDao().deleteAll()
    }
}
