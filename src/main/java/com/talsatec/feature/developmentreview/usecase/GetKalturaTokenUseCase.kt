/*
 * Asks the store for a Kaltura token for a remote id and returns the stream URL with that token
 * added as the ks query parameter. HTTP failures become IOException.
 */
package com.talsatec.feature.developmentreview.usecase

import com.talsatec.feature.developmentreview.data.network.api.IDevelopmentReviewStore
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException

class GetKalturaTokenUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val developmentReviewStore: IDevelopmentReviewStore
) {

    suspend operator fun invoke(remoteId: String, streamUrl: String): String = withContext(dispatcher) {
        try {
            // For example, streamUrl "a/b.m3u8" and token "T" give "a/b.m3u8?ks=T".
            val token = developmentReviewStore.getKalturaToken(remoteId)
            "$streamUrl?ks=$token"
        } catch (e: HttpException) {
            Timber.e("Error fetching kaltura token")
            throw IOException(e)
        }
    }
}
