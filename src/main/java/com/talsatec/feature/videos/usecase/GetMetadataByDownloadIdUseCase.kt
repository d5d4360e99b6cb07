/*
 * Looks up stored download metadata by download id rather than video id, reading the metadata DAO
 * on the injected dispatcher.
 */
package com.talsatec.feature.videos.usecase

import com.talsatec.feature.videos.data.db.VideosDatabaseController
import com.talsatec.feature.videos.data.db.model.DownloadMetadata
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetMetadataByDownloadIdUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val videosDatabaseController: VideosDatabaseController

) {

    /**
     * A null from the DAO is returned as it is, so callers must handle an unknown download id.
     */
    suspend operator fun invoke(downloadId: Long): DownloadMetadata? = withContext(dispatcher) {
        videosDatabaseController
            .downloadMetadataDao()
            .getDownloadMetadataFromDownloadId(downloadId)
    }
}
