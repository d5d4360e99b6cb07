/*
 * Loads a player's development reviews page by page for Paging, keyed by item offset. Each load
 * asks the use case for up to 20 items from that offset, filtered by the category, report types
 * and clubs fixed at construction. Paging only moves forward, and a refresh always restarts from
 * offset zero.
 */
package com.talsatec.feature.developmentreview.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.talsatec.feature.developmentreview.data.local.model.DevelopmentReviewUi
import com.talsatec.feature.developmentreview.usecase.GetDevelopmentReviewsUseCase
import com.talsatec.views.tso.ui.model.ICategory
import java.io.IOException
import timber.log.Timber

class DevelopmentReviewPagingSource(
    private val getDevelopmentReviewsUseCase: GetDevelopmentReviewsUseCase,
    private val playerId: Long,
    private val category: ICategory,
    private val reportTypes: List<String>,
    private val clubs: List<String>
) : PagingSource<Long, DevelopmentReviewUi>() {

    /**
     * The scroll position is ignored, so a refresh reloads from the first item.
     */
    override fun getRefreshKey(state: PagingState<Long, DevelopmentReviewUi>): Long? {
        return INITIAL_OFFSET
    }

    override suspend fun load(
        params: LoadParams<Long>
    ): LoadResult<Long, DevelopmentReviewUi> {
        val offset = params.key ?: INITIAL_OFFSET

        return try {
            // The use case's page argument receives the page size, not a page number.
            val data = getDevelopmentReviewsUseCase.invoke(
                playerId = playerId,
                category = category,
                reportTypes = reportTypes,
                clubIds = clubs,
                itemOffset = offset,
                page = PAGE_SIZE
            )

            // A full page means more may follow, so offset 40 with 20 items gives next key 60; a
            // shorter page ends loading.
            LoadResult.Page(
                data = data,
                prevKey = null,
                nextKey = if (data.size == PAGE_SIZE) offset + PAGE_SIZE else null
            )
        } catch (e: IOException) {
            // Only IOException becomes an error result, and other exceptions propagate.
            Timber.e(e, "Error when getting development reviews")
            LoadResult.Error(e)
        }
    }

    companion object {
        private const val INITIAL_OFFSET = 0L
        private const val PAGE_SIZE = 20
    }
}
