/*
 * Asks the video downloader, on the injected dispatcher, whether the download with the given id
 * succeeded, and returns its answer unchanged.
 */
package com.talsatec.feature.videos.usecase

import com.talsatec.feature.videos.downloads.VideoDownloader

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class IsDownloadSuccessfulUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val videoDownloader: VideoDownloader,
) {

    suspend operator fun invoke(downloadId: Long): Boolean {
        return withContext(dispatcher) {
            videoDownloader.downloadSuccessful(downloadId)
        }
    }
}
