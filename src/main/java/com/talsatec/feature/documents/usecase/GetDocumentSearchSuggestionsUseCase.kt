/*
 * Builds document search suggestions by asking the store for suggestion records and flattening
 * them to strings. Each record adds its name, its description, both or neither, depending on
 * whether each contains the query, ignoring case.
 */
package com.talsatec.feature.documents.usecase

import com.talsatec.feature.documents.data.network.IDocumentsStore
import com.talsatec.feature.documents.data.network.model.DocumentSearchSuggestion
import com.talsatec.feature.search.usecase.GetSearchSuggestionsUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetDocumentSearchSuggestionsUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val documentStore: IDocumentsStore
) : GetSearchSuggestionsUseCase(dispatcher) {


    /**
     * limit is only passed to the store, and one record can yield two strings, so the size of the
     * result is not capped here.
     */
    override suspend fun getSearchSuggestions(query: String, limit: Int): List<String> = withContext(dispatcher) {
        val data = documentStore.getDocumentsSearchSuggestions(query, limit)
        val additionalSuggestions = data.mapToSuggestionString(query)
        return@withContext additionalSuggestions
    }

    // Keeps names and descriptions that contain the query, ignoring case
    fun List<DocumentSearchSuggestion>.mapToSuggestionString(query: String): ArrayList<String> {
        // Duplicates are kept: a name equal to its description, or repeated across records, is
        // added each time.
        val out = ArrayList<String>()
        forEach {
            it.name?.let {
                if (it.contains(query, true))
                    out.add(it)
            }
            it.description?.let {
                if (it.contains(query, true))
                    out.add(it)
            }
        }
        return out
    }
}
