/*
 * Resolves the download URL and file size for a video by chaining store calls. It looks up the
 * video, takes its remote entry id, gets a playback token, fetches the flavour asset, then gets
 * the asset's download URL. A missing video, entry id or asset returns null. A missing URL throws
 * IOException, and HTTP failures are logged and wrapped in IOException.
 */
package com.talsatec.feature.videos.usecase

import com.talsatec.feature.videos.data.network.IVideoStore
import com.talsatec.feature.videos.data.network.model.KalturaDownloadItem
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

class GetDownloadItemUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val videoStore: IVideoStore
) {
    @Throws(IOException::class)
    suspend operator fun invoke(videoId: Long): KalturaDownloadItem? =
        withContext(dispatcher) {
            try {
                val video = videoStore.getVideo(id = videoId) ?: return@withContext null
                val kalturaEntryId = video.remoteId ?: return@withContext null
                // The same token is passed to both the asset call and the URL call.
                val playbackToken = videoStore.getKalturaPlaybackToken(kalturaEntryId)
                val kalturaAsset =
                    videoStore.getKalturaFlavourAsset(
                        kalturaEntryId,
                        playbackToken
                    ) ?: return@withContext null
                // Unlike the earlier steps, a missing URL is treated as an error rather than
                // returning null.
                val downloadUrl = videoStore.getDownloadUrl(
                    assetId = kalturaAsset.id,
                    token = playbackToken
                ) ?: throw IOException()
                KalturaDownloadItem(
                    downloadUrl = downloadUrl,
                    sizeInBytes = kalturaAsset.sizeInBytes
                )
            } catch (exception: HttpException) {
                Timber.e("Couldn't get Download Url")
                throw IOException(exception)
            }
        }
}
