/*
 * Gets the player media configuration for a downloaded video from the download controller on the
 * injected dispatcher, and passes the controller's nullable PKMediaConfig to the caller unchanged.
 */
package com.talsatec.feature.videos.usecase

import com.kaltura.playkit.PKMediaConfig
import com.talsatec.feature.videos.downloads.VideoDownloadController
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetLocalVideoMediaConfigUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val videoDownloadController: VideoDownloadController
) {

    suspend operator fun invoke(videoId: Long): PKMediaConfig? = withContext(dispatcher) {
        videoDownloadController.getLocalMediaConfig(videoId)
    }
}
