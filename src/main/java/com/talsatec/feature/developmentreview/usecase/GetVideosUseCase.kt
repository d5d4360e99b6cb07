/*
 * Fetches the videos attached to a player's development review on the injected dispatcher and
 * converts each network Video into a VideoUI. HTTP failures are logged and rethrown as
 * IOException, and other exceptions propagate as they are.
 */
package com.talsatec.feature.developmentreview.usecase

import com.talsatec.feature.developmentreview.data.local.model.VideoUI
import com.talsatec.feature.developmentreview.data.network.api.IDevelopmentReviewStore
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import com.talsatec.feature.common.helper.DateTimeHelper
import com.talsatec.feature.developmentreview.data.network.model.Video

class GetVideosUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val developmentReviewStore: IDevelopmentReviewStore
) {

    suspend operator fun invoke(
        playerId: Long,
        developmentReviewId: Long
    ): List<VideoUI> = withContext(dispatcher) {
        try {
            // The mapping keeps the store's order, and an empty response gives an empty list.
            developmentReviewStore.getVideos(
                playerId,
                developmentReviewId
            ).map { it.videoToUiData() }
        } catch (e: HttpException) {
            Timber.e(e, "Couldn't fetch videos")
            throw IOException(e)
        }
    }
}

/**
 * A missing video category or thumbnail becomes an empty string, so VideoUI always gets non-null
 * text for those two fields. The upload date is formatted by DateTimeHelper from dateTimeAdded,
 * and uploadedBy comes from the user's officialName.
 */
internal fun Video.videoToUiData() = VideoUI(
    title = title,
    videoCategoryName = videoCategory?.name ?: "",
    thumbnailURL = thumbnailURL ?: "",
    streamUrl = streamUrl,
    remoteId = remoteId,
    uploadDate = DateTimeHelper.getFormattedDate(dateTimeAdded, false),
    uploadedBy = user.officialName,
)
