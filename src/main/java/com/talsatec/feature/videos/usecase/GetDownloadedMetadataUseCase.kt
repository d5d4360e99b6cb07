/*
 * Loads every stored download metadata row from the videos database, switching to the injected
 * dispatcher so the DAO query runs off the caller's context.
 */
package com.talsatec.feature.videos.usecase

import com.talsatec.feature.videos.data.db.VideosDatabaseController
import com.talsatec.feature.videos.data.db.model.DownloadMetadata
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetDownloadedMetadataUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val videosDatabaseController: VideosDatabaseController
) {
    suspend operator fun invoke(): List<DownloadMetadata> {
        return withContext(dispatcher) {
            // Rows come back unfiltered, whatever their download status.
            videosDatabaseController.downloadMetadataDao().getAll()
        }
    }
}
