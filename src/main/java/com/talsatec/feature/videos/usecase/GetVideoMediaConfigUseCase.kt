/*
 * Builds a Kaltura PlayKit media config for a video: fetches a playback token for the remote id
 * from the video store, then hands it with the stream URL to MediaConfigHelper, all on the
 * injected dispatcher.
 */
package com.talsatec.feature.videos.usecase

import com.kaltura.playkit.PKMediaConfig
import com.talsatec.feature.videos.data.network.IVideoStore
import com.talsatec.feature.videos.helper.MediaConfigHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject

class GetVideoMediaConfigUseCase
@Inject
constructor(
    private val dispatcher: CoroutineDispatcher,
    private val videoStore: IVideoStore,
) {
    @Throws(IOException::class)
    suspend operator fun invoke(
        remoteId: String,
        streamUrl: String,
    ): PKMediaConfig =
        withContext(dispatcher) {
            try {
                val ks = videoStore.getKalturaPlaybackToken(remoteId)
                return@withContext MediaConfigHelper
                    .createMediaConfig(
                        streamUrl = streamUrl,
                        token = ks,
                    )
            } catch (e: HttpException) {
                // HTTP errors are rewrapped so callers only catch the declared IOException; other
                // exceptions pass through unchanged.
                throw IOException(e)
            }
        }
}
