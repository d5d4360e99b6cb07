/*
 * Holds the details screen state for one document id. Loading starts at construction and moves the
 * StateFlow from Loading to Complete or Error, and onReload runs it again. Info clicks go out as
 * one-off events on a SharedFlow. Instances come from the assisted factory, which provideFactory
 * wraps as a ViewModelProvider.Factory.
 */
package com.talsatec.feature.documents.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.talsatec.feature.documents.state.DocumentDetailsState
import com.talsatec.feature.documents.usecase.GetDocumentDetailsUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.IOException

class DocumentDetailsViewModel @AssistedInject constructor(
    @Assisted("documentId") private val documentId: Long,
    private val getDocumentDetailsUseCase: GetDocumentDetailsUseCase,
) : ViewModel() {

    private val _documentDetailsStateFlow: MutableStateFlow<DocumentDetailsState> by lazy {
        MutableStateFlow(DocumentDetailsState.Loading)
    }
    val documentDetailsStateFlow: StateFlow<DocumentDetailsState> = _documentDetailsStateFlow.asStateFlow()

    /**
     * With no replay, an event emitted while nothing collects is dropped and is not kept for a
     * later collector.
     */
    private val _showInfoEvent = MutableSharedFlow<Boolean>()
    val showInfoEvent: SharedFlow<Boolean> = _showInfoEvent.asSharedFlow()

    init {
        getDocumentDetails()
    }

    private fun getDocumentDetails(): Job =
        viewModelScope.launch {
            // A null result from the use case and an IOException both end in Error, while other
            // exceptions are not caught here.
            _documentDetailsStateFlow.value = try {
                getDocumentDetailsUseCase.invoke(documentId)?.let { details ->
                    DocumentDetailsState.Complete(details)
                } ?: DocumentDetailsState.Error
            } catch (e: IOException) {
                Timber.e(e, "Could not get document details")
                DocumentDetailsState.Error
            }
        }

    fun onReload() {
        // Setting Loading before the new load starts moves the screen out of Error or Complete at
        // once.
        _documentDetailsStateFlow.value = DocumentDetailsState.Loading
        getDocumentDetails()
    }

    fun onInfoClick() {
        viewModelScope.launch {
            _showInfoEvent.emit(true)
        }
    }

    companion object {
        fun provideFactory(
            assistedFactory: DocumentDetailsViewModelFactory,
            documentId: Long,
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                // The cast is unchecked because create returns a DocumentDetailsViewModel whatever
                // modelClass is asked for.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    assistedFactory.create(documentId) as T
            }
    }
}
