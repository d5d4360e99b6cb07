package com.talsatec.feature.search.usecase

import com.talsatec.feature.search.data.db.SearchDatabaseController
import io.reactivex.Flowable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Past queries of one search domain, most recent first; emits again whenever the history changes.
 */
class GetSearchHistoryUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val searchDatabaseController: SearchDatabaseController,
) {
    /**
     * The dispatcher covers only getting the DAO and building the Flowable; mapping each emission
     * to its query strings runs on whatever thread emits it.
     */
    suspend operator fun invoke(context: String): Flowable<List<String>> = withContext(dispatcher) {
        searchDatabaseController.searchHistoryEntryDao()
            .getAllFromDomainSortedFlowable(context)
            .map { entries -> entries.map { it.query } }
    }
}
