/*
 * Loads documents for the Android Paging library in offset-keyed pages, with the category, sort
 * index and teams fixed when the source is built. Each load asks the use case for 20 items from
 * the key offset. A full page sets the next key, and a shorter one ends paging. Paging only goes
 * forward, and a refresh restarts at offset zero.
 */
package com.talsatec.feature.documents.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.talsatec.feature.documents.ui.model.UIDocumentDetails
import com.talsatec.feature.documents.usecase.GetDocumentListUseCase
import com.talsatec.network.tso.data.local.model.Team
import com.talsatec.views.tso.ui.model.ICategory
import java.io.IOException
import timber.log.Timber

class GetDocumentsPagingSource(
    private val getDocumentListUseCase: GetDocumentListUseCase,
    private val category: ICategory?,
    private val sortByIndex: Int?,
    private val teams: List<Team>
) : PagingSource<Long, UIDocumentDetails>() {

    /**
     * Refreshing always starts again from the initial offset.
     */
    override fun getRefreshKey(state: PagingState<Long, UIDocumentDetails>): Long? {
        return INITIAL_OFFSET
    }

    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, UIDocumentDetails> {
        return try {
            // The first load has no key, so it starts at INITIAL_OFFSET.
            val offset = params.key ?: INITIAL_OFFSET
            // Pages hold 20 documents each
            val documents = getDocumentListUseCase(
                category = category,
                sortByIndex = sortByIndex,
                teams = teams,
                itemOffset = offset,
                page = 20L
            )
            // For example, offset 40 returning 20 items gives next key 60, while 13 items gives
            // null. If the last page holds exactly 20 items, one more load returns an empty page.
            val nextOffset = if (documents.size == 20) { offset + 20L } else { null }

            LoadResult.Page(
                documents,
                prevKey = null,
                nextKey = nextOffset
            )
        } catch (e: IOException) {
            Timber.e(e, "Connectivity error when getting documents")
            // Failures come back as an error result instead of being thrown.
            LoadResult.Error(e)
        } catch (e: RuntimeException) {
            Timber.e(e, "Error when getting documents")
            LoadResult.Error(e)
        }
    }

    companion object {
        const val INITIAL_OFFSET = 0L
    }
}
