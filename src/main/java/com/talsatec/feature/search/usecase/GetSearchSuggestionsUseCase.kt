/*
 * Base for suggestion lookups: invoke moves onto the injected dispatcher and calls the subclass's
 * getSearchSuggestions with the query and MAX_SUGGESTIONS as its limit.
 */
package com.talsatec.feature.search.usecase

import com.talsatec.feature.search.viewmodel.MAX_SUGGESTIONS
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class GetSearchSuggestionsUseCase(
    private val dispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(query: String): List<String> = withContext(dispatcher) {
        getSearchSuggestions(query, MAX_SUGGESTIONS)
    }

    abstract suspend fun getSearchSuggestions(query: String, limit: Int): List<String>
}
