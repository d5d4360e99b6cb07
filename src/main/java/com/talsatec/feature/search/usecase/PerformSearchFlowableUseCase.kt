/*
 * Base for searches that also log their query. invoke writes a history entry on the injected
 * dispatcher, stamped with the current time from the time provider and tagged with the
 * constructor's domain. It then calls the subclass's performSearch back in the caller's context
 * and returns that Flowable unchanged.
 */
package com.talsatec.feature.search.usecase

import com.talsatec.feature.common.utils.CurrentTimeProvider
import com.talsatec.feature.search.data.db.SearchDatabaseController
import com.talsatec.feature.search.data.db.model.SearchHistoryEntry
import com.talsatec.feature.search.viewmodel.MAX_SUGGESTIONS
import io.reactivex.Flowable
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Records the query in the domain's search history, keeping the newest MAX_SUGGESTIONS entries,
 * then runs the search.
 */
abstract class PerformSearchFlowableUseCase<T>(
    private val dispatcher: CoroutineDispatcher,
    private val searchDatabaseController: SearchDatabaseController,
    private val currentTimeProvider: CurrentTimeProvider,
    private val domain: String,
) {
    @Throws(IOException::class)
    suspend operator fun invoke(query: String): Flowable<List<T>> {
        // The history write completes before the search starts, so a query is recorded even when
        // performSearch later throws.
        withContext(dispatcher) {
            val dao = searchDatabaseController.searchHistoryEntryDao()
            dao.insert(SearchHistoryEntry(domain, currentTimeProvider.currentTimeMillis(), query))
            dao.pruneBeyondCount(domain, MAX_SUGGESTIONS)
        }
        return performSearch(query)
    }

    @Throws(IOException::class)
    abstract suspend fun performSearch(query: String): Flowable<List<T>>
}
