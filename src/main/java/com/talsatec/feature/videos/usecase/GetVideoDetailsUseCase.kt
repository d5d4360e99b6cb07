/*
 * Builds the detail screen model for one video, or returns null when the device is offline or the
 * store has no video for the id. After both checks pass it asks whether the video is a favourite,
 * then maps the raw data into a VideoDetail. A missing title or creator name is replaced by a
 * localized "unknown" string. HTTP errors are rethrown as IOException, while other exceptions
 * propagate as they are.
 */
package com.talsatec.feature.videos.usecase

import com.talsatec.feature.common.helper.DateTimeHelper
import com.talsatec.feature.videos.data.network.IVideoStore
import com.talsatec.feature.videos.data.network.model.VideoData
import com.talsatec.feature.videos.ui.model.VideoDetail
import com.talsatec.views.common.R
import com.talsatec.views.common.resources.StringResourcesUtil
import com.talsatec.views.tso.ui.model.DynamicCategory
import com.talsatec.views.tso.ui.model.ICategory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject

class GetVideoDetailsUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val videoStore: IVideoStore,
    private val isFavouriteUseCase: IsFavouriteUseCase,
    private val stringResourcesUtil: StringResourcesUtil,
    private val isInternetAvailableUseCase: IsInternetAvailableUseCase
) {

    /* Private Variables */
    private val strUnknown by lazy { stringResourcesUtil.getString(R.string.unknown) }

    /* Public Methods */
    suspend operator fun invoke(id: Long): VideoDetail? = withContext(dispatcher) {
        try {

            /**
             * If the device is offline, no details are fetched and null is returned.
             */

            if (!isInternetAvailableUseCase()) return@withContext null

            // A null from the store becomes a null result rather than an error, so callers treat
            // offline and not found the same way.
            val videoData = videoStore.getVideo(id) ?: return@withContext null

            // The favourite check runs only after the video is found, so no lookup is made for an
            // id that does not exist.
            val isFavourite = isFavouriteUseCase(id)

            return@withContext mapToVideoDetails(
                videoData = videoData,
                isFavourite = isFavourite
            )
        } catch (e: HttpException) {
            // Wrapping gives callers one exception type for network failures, matching
            // GetVideoCommentsUseCase.
            throw IOException(e)
        }
    }

    /* Private Methods */
    private fun mapToVideoDetails(videoData: VideoData, isFavourite: Boolean): VideoDetail {
        // When a thumbnail URL exists, the size suffix is appended, so "…/thumb" becomes
        // "…/thumb/height/300"; a null URL stays null. The avatar URL is always empty, a missing
        // description becomes an empty string, and the stream URL is passed through as it is.
        return VideoDetail(
            id = videoData.id,
            remoteId = videoData.remoteId,
            title = videoData.title ?: strUnknown,
            thumbnailUrl = videoData.thumbnailURL?.plus("/height/300"),
            isFavourite = isFavourite,
            avatarUrl = "",
            creatorName = videoData.addedByUserName ?: strUnknown,
            uploadDate = DateTimeHelper.getFormattedDate(videoData.dateTimeAdded),
            description = videoData.description ?: "",
            streamUrl = videoData.streamUrl,
            categories = parseCategory(videoData)
        )
    }

    /**
     * The result holds at most one category. Both the id and the name must be present; for
     * example, id 5 with a null name gives an empty list.
     */
    private fun parseCategory(videoData: VideoData): List<ICategory> {
        val categoryRemoteId = videoData.videoCategoryId
        val categoryName = videoData.videoCategoryName
        if (categoryRemoteId != null && categoryName != null)
            return listOf(DynamicCategory(categoryName, categoryRemoteId))
        return emptyList()
    }


}
