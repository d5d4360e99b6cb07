/*
 * Removes one downloaded video by id on the injected dispatcher, deleting its local copy and then
 * its metadata row.
 */
package com.talsatec.feature.videos.usecase

import com.talsatec.feature.videos.data.db.VideosDatabaseController
import com.talsatec.feature.videos.downloads.VideoDownloadController
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Deletes the local video and its download metadata. This does not cancel the
 * underlying download.
 */
class DeleteDownloadedVideoUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val videoDownloadController: VideoDownloadController,
    private val videosDatabaseController: VideosDatabaseController
) {

    /**
     * Both calls take the same video id, and the result is whatever deleteById returns; no
     * metadata lookup comes before them.
     */
    suspend operator fun invoke(id: Long) = withContext(dispatcher) {
        videoDownloadController.deleteLocalVideo(id)
        videosDatabaseController.downloadMetadataDao().deleteById(id)
    }
}
