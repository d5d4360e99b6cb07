/*
 * Exposes the download status of every stored video as a flow, turning each emitted list of
 * metadata rows into a map from video id to status.
 */
package com.talsatec.feature.videos.usecase

import com.talsatec.feature.videos.data.db.VideosDatabaseController
import com.talsatec.feature.videos.data.db.model.DownloadStatus
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class GetDownloadStatusFlowUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val videosDatabaseController: VideosDatabaseController
) {
    /**
     * Only building the flow runs on the dispatcher; the map step runs in the collector's context.
     */
    suspend operator fun invoke(): Flow<Map<Long, DownloadStatus>> = withContext(dispatcher) {
        videosDatabaseController.downloadMetadataDao().getAllFlow().map {
            // If two rows share an id, the later one wins.
            it.associate { metadata ->
                metadata.id to metadata.downloadStatus
            }
        }
    }
}
