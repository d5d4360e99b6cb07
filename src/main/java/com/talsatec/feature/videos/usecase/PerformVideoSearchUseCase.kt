/*
 * Runs a video search and emits lists of thumbnail details whose favourite and download states
 * follow two live flows. The performSearch overload with a downloads flag stores the flag in a
 * field and then calls the inherited invoke with the query. The override fetches the videos once,
 * then combines the favourites flow with the download-status flow and remaps the same list on
 * every emission. The result is bridged to an RxJava Flowable.
 */
package com.talsatec.feature.videos.usecase

import com.talsatec.feature.common.utils.CurrentTimeProvider
import com.talsatec.feature.search.data.db.SearchDatabaseController
import com.talsatec.feature.search.usecase.PerformSearchFlowableUseCase
import com.talsatec.feature.videos.data.db.model.DownloadStatus
import com.talsatec.feature.videos.data.network.IVideoStore
import com.talsatec.feature.videos.ui.model.VideoThumbnailDetail
import com.talsatec.feature.videos.usecase.support.mapToVideoThumbnailDetail
import com.talsatec.views.common.resources.StringResourcesUtil
import com.talsatec.views.templateui.compose.DownloadUIState

import io.reactivex.Flowable

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.rx2.asFlowable
import kotlinx.coroutines.withContext

class PerformVideoSearchUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    searchDatabaseController: SearchDatabaseController,
    currentTimeProvider: CurrentTimeProvider,
    private val videoStore: IVideoStore,
    private val getFavouritesFlowUseCase: GetFavouritesFlowUseCase,
    private val getDownloadStatusFlowUseCase: GetDownloadStatusFlowUseCase,
    val stringResourcesUtil: StringResourcesUtil
): PerformSearchFlowableUseCase<VideoThumbnailDetail>(dispatcher, searchDatabaseController, currentTimeProvider, "video") {

    /**
     * Read on each emission, so calling performSearch again with another flag also changes later
     * lists of streams already returned.
     */
    private var allowDownloads = false

    @Throws(IOException::class)
    suspend fun performSearch(query: String, allowDownloads: Boolean): Flowable<List<VideoThumbnailDetail>> {
        return withContext(dispatcher) {
            // Qualified because the parameter shadows the field; it is set before invoke runs.
            this@PerformVideoSearchUseCase.allowDownloads = allowDownloads
            invoke(query)
        }
    }

    @Throws(IOException::class)
    override suspend fun performSearch(query: String): Flowable<List<VideoThumbnailDetail>> {
        return withContext(dispatcher) {
            // Fetched once per call; every later emission reuses this list.
            val videos = videoStore.getVideosSearchFull(query)
            // combine emits only after both flows have emitted; e.g. favourites {5} and statuses
            // {5: COMPLETE, 7: FAILED} give video 5 favourite and COMPLETE, 7 ERROR, 9 AVAILABLE.
            getFavouritesFlowUseCase()
                .combine(getDownloadStatusFlowUseCase()) { favouriteIds, downloadStatus ->
                    videos.map { videoData ->
                        videoData.mapToVideoThumbnailDetail(
                            stringResourcesUtil = stringResourcesUtil,
                            isFavourite = videoData.id in favouriteIds,
                            downloadUIState = downloadStatus[videoData.id]?.let {
                                // Any other status, or an id missing from the map, shows as
                                // AVAILABLE.
                                when (it) {
                                    DownloadStatus.IN_PROGRESS -> DownloadUIState.IN_PROGRESS
                                    DownloadStatus.COMPLETE -> DownloadUIState.COMPLETE
                                    DownloadStatus.FAILED -> DownloadUIState.ERROR
                                    else -> DownloadUIState.AVAILABLE
                                }
                            } ?: DownloadUIState.AVAILABLE,
                            allowDownloads = allowDownloads
                        )
                    }
                }.asFlowable()
        }
    }
}
