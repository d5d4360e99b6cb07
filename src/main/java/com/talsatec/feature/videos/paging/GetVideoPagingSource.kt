/*
 * Loads videos for one fixed set of filters as Paging pages keyed by item offset. Each load passes
 * the current offset to the use case; a full page yields the next offset, and a short page ends
 * the list. IO and runtime failures are logged and returned as LoadResult.Error instead of being
 * thrown.
 */
package com.talsatec.feature.videos.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.talsatec.feature.videos.ui.model.VideoThumbnailDetail
import com.talsatec.feature.videos.usecase.GetVideosUseCase
import com.talsatec.network.tso.data.local.model.Team
import com.talsatec.views.tso.ui.model.ICategory
import com.talsatec.views.tso.ui.model.Timeframe
import java.io.IOException
import timber.log.Timber

class GetVideoPagingSource(
    private val getVideosUseCase: GetVideosUseCase,
    private val category: ICategory?,
    private val sortByIndex: Int?,
    private val teams: List<Team>,
    private val timeFrame: Timeframe?,
    private val allowDownloads: Boolean,
) : PagingSource<Long, VideoThumbnailDetail>() {

    companion object {
        const val INITIAL_OFFSET: Long = 0
    }

    /**
     * Ignores the scroll position in state, so every refresh reloads from the first page.
     */
    override fun getRefreshKey(state: PagingState<Long, VideoThumbnailDetail>): Long =
        INITIAL_OFFSET

    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, VideoThumbnailDetail> =
        try {
            val index = params.key ?: INITIAL_OFFSET
            // Pages are always fetched 10 at a time, regardless of the requested load size
            val videosList = getVideosUseCase.invoke(
                category, sortByIndex, teams, timeFrame, index, 10L,
                allowDownloads
            )
            // Paging only moves forward; no page is ever loaded before the first one.
            val prevKey: Long? = null
            val nextKey =
                if (videosList.size.toLong() == 10L) {
                    index + 10L
                } else {
                    null
                }
            LoadResult.Page(videosList, prevKey, nextKey)
        } catch (ex: IOException) {
            Timber.e(ex, "Connectivity error when getting videos")
            LoadResult.Error(ex)
        } catch (ex: RuntimeException) {
            Timber.e(ex, "Error when getting videos")
            LoadResult.Error(ex)
        }
}
