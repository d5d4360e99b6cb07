/*
 * Records the outcome of a finished download: the metadata row is found through the lookup use
 * case and written back with only its status changed.
 */
package com.talsatec.feature.videos.usecase

import com.talsatec.feature.videos.data.db.VideosDatabaseController
import com.talsatec.feature.videos.data.db.model.DownloadStatus
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UpdateDownloadMetadataUseCase @Inject constructor(
  private val dispatcher: CoroutineDispatcher,
  private val videosDatabaseController: VideosDatabaseController,
  private val getMetadataByDownloadIdUseCase: GetMetadataByDownloadIdUseCase,
) {
  /**
   * A successful download sets COMPLETE and anything else sets FAILED. Returns null when no
   * metadata exists for the download id; otherwise it returns the value of the upsert call.
   */
  suspend operator fun invoke(downloadId: Long, downloadSuccessful: Boolean) = withContext(dispatcher) {
    val downloadMetadata = getMetadataByDownloadIdUseCase(downloadId)
      // Early exit if the item doesn't exist.
      ?: return@withContext null
    videosDatabaseController.downloadMetadataDao().upsert(
      downloadMetadata.copy(
        downloadStatus = if (downloadSuccessful) DownloadStatus.COMPLETE else DownloadStatus.FAILED,
      ),
    )
  }
}
