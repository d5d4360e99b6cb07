/*
 * Builds the list of downloaded-video thumbnails: metadata rows are fetched, kept only when
 * complete or in progress, and each is mapped through toVideoThumbnail with a locally stored
 * thumbnail looked up by its id.
 */
package com.talsatec.feature.videos.usecase

import com.talsatec.feature.videos.data.db.model.DownloadStatus
import com.talsatec.feature.videos.downloads.VideoDownloadController
import com.talsatec.feature.videos.ui.model.VideoThumbnailDetail
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetDownloadedVideosUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val getDownloadedMetadataUseCase: GetDownloadedMetadataUseCase,
    private val videoDownloadController: VideoDownloadController
) {
    suspend operator fun invoke(): List<VideoThumbnailDetail> {
        return withContext(dispatcher) {
            getDownloadedMetadataUseCase().filter {
                // Rows with any other status are dropped, so after this filter toVideoThumbnail
                // sets the UI state to COMPLETE or IN_PROGRESS, matching the stored status.
                it.downloadStatus == DownloadStatus.COMPLETE || it.downloadStatus == DownloadStatus.IN_PROGRESS
            }.map { downloadMetaData ->
                downloadMetaData.toVideoThumbnail(
                    videoDownloadController.getLocalVideoThumbnail(
                        downloadMetaData.id
                    )
                )
            }
        }
    }
}
