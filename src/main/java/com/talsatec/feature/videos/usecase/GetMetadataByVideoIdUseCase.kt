/*
 * Reads the download metadata stored for a video id through the database controller's DAO on the
 * injected dispatcher. GetLocalVideoDetailsUseCase treats a null from here as having no local
 * details.
 */
package com.talsatec.feature.videos.usecase

import com.talsatec.feature.videos.data.db.VideosDatabaseController
import com.talsatec.feature.videos.data.db.model.DownloadMetadata
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetMetadataByVideoIdUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val videosDatabaseController: VideosDatabaseController
) {

    suspend operator fun invoke(videoId: Long): DownloadMetadata? = withContext(dispatcher) {
        videosDatabaseController.downloadMetadataDao().getDownloadMetadata(videoId)
    }
}
