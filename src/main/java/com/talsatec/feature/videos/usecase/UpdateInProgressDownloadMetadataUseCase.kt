/*
 * Brings stored download statuses in line with the downloader. In-progress download ids are read
 * from the metadata table and passed to the downloader in one batch. Each reported status is then
 * written back onto that download's metadata row.
 */
package com.talsatec.feature.videos.usecase

import com.talsatec.feature.videos.data.db.VideosDatabaseController
import com.talsatec.feature.videos.downloads.VideoDownloader
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Checks for in progress downloads and updates their status in the database.
 */
class UpdateInProgressDownloadMetadataUseCase @Inject constructor(
  private val dispatcher: CoroutineDispatcher,
  private val videosDatabaseController: VideosDatabaseController,
  private val videoDownloader: VideoDownloader
) {

  suspend operator fun invoke() = withContext(dispatcher) {
    // When there are no in-progress ids, the downloader is not queried and null is returned.
    val downloadIdsInProgress = videosDatabaseController.downloadMetadataDao()
      .getAllInProgressDownloadIds()
      .takeIf { it.isNotEmpty() } ?: return@withContext null
    val downloadStatusesForIds = videoDownloader.checkInProgressDownload(downloadIdsInProgress)
    // Only ids present in the downloader's result are updated; any in-progress id it leaves out
    // keeps its stored status.
    downloadStatusesForIds.forEach { (downloadId, downloadStatus) ->
      // Update downloadStatus in DB metadata for these ids.
      val downloadMetadata = videosDatabaseController.downloadMetadataDao()
          .getDownloadMetadataFromDownloadId(downloadId)
          // Skip ids without stored metadata.
          ?: return@forEach
      // The copy keeps every other field of the stored row and replaces only the status.
      videosDatabaseController.downloadMetadataDao().upsert(downloadMetadata.copy(downloadStatus = downloadStatus))
    }
  }
}
