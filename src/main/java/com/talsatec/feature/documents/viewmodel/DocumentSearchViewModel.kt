/*
 * Supplies the document-specific history, suggestion and result sources to the generic search
 * screen, each by calling one injected use case. Tapping a result runs onItemClick, which loads
 * that document's details and then either hands the file to another app or emits a display state
 * on startDocumentDisplayEvent for the UI to collect. Failures along this path are only logged.
 */
package com.talsatec.feature.documents.viewmodel

import androidx.lifecycle.viewModelScope
import com.talsatec.feature.documents.getDisplayStateByExtension
import com.talsatec.feature.documents.ui.model.DocumentDisplayState
import com.talsatec.feature.documents.ui.model.UIDocumentDetails
import com.talsatec.feature.documents.usecase.GetDocumentDetailsUseCase
import com.talsatec.feature.documents.usecase.GetDocumentSearchSuggestionsUseCase
import com.talsatec.feature.documents.usecase.PerformDocumentSearchUseCase
import com.talsatec.feature.documents.usecase.ShareFileToExternalAppUseCase
import com.talsatec.feature.documents.viewmodel.util.shareExternallyIfPossible
import com.talsatec.feature.search.usecase.GetSearchHistoryUseCase
import com.talsatec.feature.search.viewmodel.SearchViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Flowable
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import timber.log.Timber

@HiltViewModel
internal class DocumentSearchViewModel @Inject constructor(
    private val getSearchHistoryUseCase: GetSearchHistoryUseCase,
    private val getDocumentSearchSuggestionsUseCase: GetDocumentSearchSuggestionsUseCase,
    private val performDocumentSearchUseCase: PerformDocumentSearchUseCase,
    private val getDocumentDetailsUseCase: GetDocumentDetailsUseCase,
    private val shareFileToExternalAppUseCase: ShareFileToExternalAppUseCase,
) : SearchViewModel<UIDocumentDetails>() {

    /**
     * Default settings mean no replay and no buffer, so emit suspends until every current
     * collector has the value, and an event emitted while nothing collects is lost.
     */
    private val _startDocumentDisplayEvent = MutableSharedFlow<DocumentDisplayState>()

    /**
     * Read-only view, so only this class can emit display events.
     */
    val startDocumentDisplayEvent: SharedFlow<DocumentDisplayState> = _startDocumentDisplayEvent.asSharedFlow()

    /**
     * History is requested under the fixed "document" key.
     */
    override suspend fun fetchQueryHistory(): Flowable<List<String>> =
        getSearchHistoryUseCase("document")

    override suspend fun fetchSuggestions(query: String): List<String> =
        getDocumentSearchSuggestionsUseCase(query)

    override suspend fun fetchResults(query: String): Flowable<List<UIDocumentDetails>> =
        performDocumentSearchUseCase(query)

    fun onItemClick(documentId: Long) {
        viewModelScope.launch {
            // The lookup sits outside the try below, so an exception thrown here is not caught by
            // it; a null result only logs the message at the end of the chain.
            getDocumentDetailsUseCase(documentId)
                ?.apply {
                    // return@launch below ends only this inner coroutine, never the outer one.
                    viewModelScope.launch {
                        try {
                            // When the file was shared externally, the coroutine returns here and
                            // no display event is sent; otherwise the state comes from the file
                            // extension.
                            val displayableResource =
                                if (this@apply.shareExternallyIfPossible(
                                        getDocumentDetailsUseCase,
                                        shareFileToExternalAppUseCase
                                    )
                                ) return@launch
                                else this@apply.getDisplayStateByExtension()
                            _startDocumentDisplayEvent.emit(displayableResource)
                        } catch (e: IOException) {
                            // This catches IOExceptions from sharing, including wrapped HTTP
                            // errors and a missing URI or file type; other exception types are not
                            // handled here.
                            Timber.e(e, "Failed to open document")
                        }
                    }
                } ?: Timber.e("Failed to open document")
        }
    }
}
