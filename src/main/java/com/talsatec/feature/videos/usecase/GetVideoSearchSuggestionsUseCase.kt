/*
 * Supplies video search suggestions by overriding the shared GetSearchSuggestionsUseCase hook,
 * which is given the same dispatcher.
 */
package com.talsatec.feature.videos.usecase

import com.talsatec.feature.search.usecase.GetSearchSuggestionsUseCase
import com.talsatec.feature.videos.data.network.IVideoStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class GetVideoSearchSuggestionsUseCase
@Inject
constructor(
    private val dispatcher: CoroutineDispatcher,
    private val videoStore: IVideoStore,
) : GetSearchSuggestionsUseCase(dispatcher) {
    override suspend fun getSearchSuggestions(
        query: String,
        limit: Int,
    ): List<String> =
        withContext(dispatcher) {
            // The query and limit pass to the store unchanged; this method catches no store
            // errors.
            videoStore.getVideosSearchSuggestions(query, limit)
        }
}
