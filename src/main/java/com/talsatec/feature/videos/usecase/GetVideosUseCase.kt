/*
 * Builds the thumbnail list for one selected category, page and filter set on the injected
 * dispatcher. The downloads category is answered from local storage. Favourites are fetched
 * remotely by their stored ids, and every other category by category id. Both remote paths share
 * the same sort, timeframe dates, team ids and local download metadata. Each fetched video is
 * joined with its download state by id before it is mapped to a detail model.
 */
package com.talsatec.feature.videos.usecase

import com.talsatec.feature.common.utils.CurrentTimeProvider
import com.talsatec.feature.videos.data.db.model.DownloadMetadata
import com.talsatec.feature.videos.data.db.model.DownloadStatus
import com.talsatec.feature.videos.data.network.IVideoStore
import com.talsatec.feature.videos.data.network.helper.TimeframeDatesHelper
import com.talsatec.feature.videos.data.network.model.VideoSort
import com.talsatec.feature.videos.ui.model.VideoThumbnailDetail
import com.talsatec.feature.videos.usecase.support.mapToVideoThumbnailDetail
import com.talsatec.network.tso.data.local.model.Team
import com.talsatec.network.tso.data.network.ITsoUserStore
import com.talsatec.views.common.resources.StringResourcesUtil
import com.talsatec.views.templateui.compose.DownloadUIState
import com.talsatec.views.tso.ui.model.CategoryLabel
import com.talsatec.views.tso.ui.model.DynamicCategory
import com.talsatec.views.tso.ui.model.ICategory
import com.talsatec.views.tso.ui.model.StaticCategory
import com.talsatec.views.tso.ui.model.Timeframe
import com.talsatec.views.tso.ui.model.TimeframeType
import com.talsatec.views.tso.ui.model.isFavourite

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import timber.log.Timber

class GetVideosUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val getFavouritesUseCase: GetFavouritesUseCase,
    private val getDownloadedVideosUseCase: GetDownloadedVideosUseCase,
    private val getDownloadedMetadataUseCase: GetDownloadedMetadataUseCase,
    private val isFavouriteUseCase: IsFavouriteUseCase,
    private val videoStore: IVideoStore,
    private val tsoUserStore: ITsoUserStore,
    private val currentTimeProvider: CurrentTimeProvider,
    private val stringResourcesUtil: StringResourcesUtil
) {

    /**
     * page is passed on as the page size and itemOffset as the offset. A null category is not a
     * favourite, so it takes the category-id path and reaches the logging else branch with a null
     * id.
     */
    suspend operator fun invoke(
        category: ICategory?,
        sortByIndex: Int?,
        teams: List<Team>,
        timeframe: Timeframe?,
        itemOffset: Long,
        page: Long,
        allowDownloads: Boolean
    ): List<VideoThumbnailDetail> = withContext(dispatcher) {
        if (category is StaticCategory && category.label == CategoryLabel.DOWNLOADS) {
            // Downloads are served entirely from local storage
            return@withContext getDownloadedVideosUseCase()
        }

        // Otherwise start by gathering common data between the remaining categories

        val sort = VideoSort.fromIndex(sortByIndex)
        // A null timeframe leaves the dates null. Season dates need the logged-in identity.
        // Without it they come out null and an error is logged, so the query gets no dates instead
        // of failing.
        val weekTimeframeDates = timeframe?.let {
            when (timeframe.type) {
                TimeframeType.THIS_SEASON,
                TimeframeType.LAST_SEASON,
                -> {
                    val identity = tsoUserStore.getIdentity()
                    val seasonDates = if (identity != null) {
                        // THIS_SEASON maps to THIS, and LAST_SEASON falls through to LAST.
                        val timePosition = if (timeframe.type == TimeframeType.THIS_SEASON) {
                            TimeframeDatesHelper.TimePosition.THIS
                        } else {
                            TimeframeDatesHelper.TimePosition.LAST
                        }
                        TimeframeDatesHelper.getSeasonTimeframeDates(
                            identity = identity,
                            timePosition = timePosition
                        )
                    } else {
                        null
                    }
                    if (seasonDates == null) {
                        Timber.e("Could not get logged in user identity to determine season dates")
                    }
                    seasonDates
                }

                TimeframeType.THIS_WEEK,
                TimeframeType.LAST_WEEK,
                -> {
                    TimeframeDatesHelper.getWeekTimeframeDates(
                        currentTimeProvider = currentTimeProvider,
                        timePosition = if (timeframe.type == TimeframeType.THIS_WEEK) {
                            TimeframeDatesHelper.TimePosition.THIS
                        } else {
                            TimeframeDatesHelper.TimePosition.LAST
                        }
                    )
                }
            }
        }
        // The download metadata is read once and shared by every video mapped below, instead of
        // being queried per video.
        val downloadMetadata = getDownloadedMetadataUseCase()
        val teamIds = teams.map { it.id }

        // A favourite check that returns false or null both route to the category fetch. Only a
        // definite true takes the favourites branch.
        if (category?.isFavourite() != true) {
            // Fetch the videos of the selected category

            val categoryId = when (category) {
                is StaticCategory -> {
                    // Only expecting the static "All" category here
                    if (category.label != CategoryLabel.ALL) {
                        Timber.e("Unhandled static video category ${category.label.name}")
                    }
                    // Any static label, including an unexpected one that is logged, is queried
                    // with a null category id, the same as ALL.
                    null
                }

                is DynamicCategory -> category.id

                else -> {
                    Timber.e("Unhandled category implementation: $category")
                    null
                }
            }
            val videos = videoStore.getVideosByCategory(
                categoryId = categoryId,
                sortBy = sort,
                timeframe = weekTimeframeDates,
                teamIds = teamIds,
                pageSize = page,
                itemOffset = itemOffset
            )
            // The favourite flag is fetched per video with a suspend call. A video with no
            // matching metadata entry gets a null lookup, which maps to AVAILABLE.
            videos.map { videoThumbnailData ->
                val isFav = isFavouriteUseCase(id = videoThumbnailData.id)
                val downloadUIMetadata =
                    downloadMetadata.firstOrNull { it.id == videoThumbnailData.id }
                videoThumbnailData.mapToVideoThumbnailDetail(
                    stringResourcesUtil = stringResourcesUtil,
                    isFavourite = isFav,
                    downloadUIState = downloadUIMetadata.toDownloadUIState(),
                    allowDownloads = allowDownloads
                )
            }
        } else {
            // For the favourites category, only need the favourites ids

            val favouritesIds = getFavouritesUseCase()

            // With no favourites there is nothing to request, so the remote call is skipped.
            if (favouritesIds.isEmpty()) {
                return@withContext emptyList()
            }

            val videos = videoStore.getVideosByIds(
                videoIds = favouritesIds,
                sortBy = sort,
                timeframe = weekTimeframeDates,
                teamIds = teamIds,
                pageSize = page,
                itemOffset = itemOffset
            )
            // The favourite flag is fixed to true because every requested id came from the
            // favourites list. The inner downloadMetadata shadows the outer list and holds the
            // single matching entry, or null.
            videos.map { videoThumbnailData ->
                val downloadMetadata =
                    downloadMetadata.firstOrNull { it.id == videoThumbnailData.id }
                videoThumbnailData.mapToVideoThumbnailDetail(
                    stringResourcesUtil = stringResourcesUtil,
                    isFavourite = true,
                    downloadUIState = downloadMetadata.toDownloadUIState(),
                    allowDownloads = allowDownloads
                )
            }
        }
    }

    /**
     * Maps the stored status to the UI state. A missing entry and NONE both become AVAILABLE, and
     * FAILED becomes ERROR. For example, metadata with COMPLETE yields COMPLETE, and a video never
     * downloaded yields AVAILABLE.
     */
    private fun DownloadMetadata?.toDownloadUIState(): DownloadUIState {
        return when (this?.downloadStatus) {
            DownloadStatus.IN_PROGRESS -> DownloadUIState.IN_PROGRESS
            DownloadStatus.COMPLETE -> DownloadUIState.COMPLETE
            DownloadStatus.FAILED -> DownloadUIState.ERROR
            DownloadStatus.NONE, null -> DownloadUIState.AVAILABLE
        }
    }
}
