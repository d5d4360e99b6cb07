/*
 * Drives a paged document list screen. It loads categories, sort options and teams into a
 * source-data state flow, and each new source data is turned into a fresh Pager flow through
 * transformLatest. Each paging result is published as DocumentListState.Complete on a state flow
 * the UI observes. Sort, filter and category handlers rewrite the source data, which restarts
 * paging, while UI paging callbacks only adjust the paging sub-state while the list is Complete.
 * Clicking a document marks it read, then tries external sharing and otherwise emits a display
 * event; a failure sets an open-error flag that dismiss or retry clear.
 */
package com.talsatec.feature.documents.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map

import com.talsatec.feature.common.state.PagingState
import com.talsatec.feature.documents.getDisplayStateByExtension
import com.talsatec.feature.documents.paging.GetDocumentsPagingSource
import com.talsatec.feature.documents.state.DocumentListSourceData
import com.talsatec.feature.documents.state.DocumentListState
import com.talsatec.feature.documents.ui.model.DocumentDisplayState
import com.talsatec.feature.documents.ui.model.UIDocumentDetails
import com.talsatec.feature.documents.usecase.GetDocumentCategoriesUseCase
import com.talsatec.feature.documents.usecase.GetDocumentDetailsUseCase
import com.talsatec.feature.documents.usecase.GetDocumentListUseCase
import com.talsatec.feature.documents.usecase.GetReadsFlowUseCase
import com.talsatec.feature.documents.usecase.ShareFileToExternalAppUseCase
import com.talsatec.feature.documents.usecase.UpdateReadUseCase
import com.talsatec.feature.documents.viewmodel.util.shareExternallyIfPossible
import com.talsatec.network.tso.data.local.model.Team
import com.talsatec.network.tso.usecase.GetTeamsUseCase
import com.talsatec.views.tso.ui.model.DynamicCategory
import com.talsatec.views.tso.ui.model.StaticCategory
import com.talsatec.views.tso.usecase.GetSortOptionsUseCase

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.io.IOException

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

import timber.log.Timber

/**
 * The hasTsoSyncFailure flag is fixed at construction by provideFactory. When it is set, the list
 * never loads and the state stays SyncFailure.
 */
class DocumentListViewModel @AssistedInject internal constructor(
    @Assisted(value = "hasTsoSyncFailure")
    private val hasTsoSyncFailure: Boolean,
    private val getDocumentListUseCase: GetDocumentListUseCase,
    private val getDocumentCategoriesUseCase: GetDocumentCategoriesUseCase,
    private val getSortOptionsUseCase: GetSortOptionsUseCase,
    private val getTeamsUseCase: GetTeamsUseCase,
    private val getDocumentDetailsUseCase: GetDocumentDetailsUseCase,
    private val shareFileToExternalAppUseCase: ShareFileToExternalAppUseCase,
    private val updateReadUseCase: UpdateReadUseCase,
    private val getReadsFlowUseCase: GetReadsFlowUseCase,
) : ViewModel() {

    /**
     * Reruns the whole load, so the source data is rebuilt from fresh use-case results and earlier
     * sort, team and category selections are replaced by whatever those use cases return.
     */
    fun retryFetch() {
        initDocumentList()
    }

    /**
     * Remembers the document being opened so onRetryLastItemClick can fire it again;
     * onDismissDocumentOpenEvent clears it.
     */
    private var currentlyOpeningDocument: UIDocumentDetails? = null

    // Using MutableStateFlow instead of MutableSharedFlow so it has a replay of 1
    private val _documentListStateFlow = MutableStateFlow<DocumentListState>(
        DocumentListState.Loading()
    )
    val documentListStateFlow = _documentListStateFlow.asStateFlow()

    /**
     * There is no replay or buffer, so an event emitted while nothing collects is dropped.
     */
    private val _startDocumentSearchActivityEvent = MutableSharedFlow<Boolean>()
    val startDocumentSearchActivityEvent = _startDocumentSearchActivityEvent.asSharedFlow()

    /**
     * Same delivery rule as the search event: a display state emitted with no collector is lost.
     */
    private val _startDocumentDisplayEvent = MutableSharedFlow<DocumentDisplayState>()
    val startDocumentDisplayEvent = _startDocumentDisplayEvent.asSharedFlow()

    /**
     * Starts from a default DocumentListSourceData, but initDocumentList assigns the loaded data
     * before setUpPager first reads the paging flow. The state flow only replays its current
     * value, so the default is never paged on the first load.
     */
    private val _documentListSourceDataFlow by lazy { MutableStateFlow(DocumentListSourceData()) }

    @OptIn(ExperimentalCoroutinesApi::class)
    private val documentPagingDataFlow by lazy {
        // This flow is essential, so as it follows search and filter changes that will pass
        // a new DocumentListSourceData to _documentListSourceDataFlow.
        // Then on a new Flow being emitted we call transformLatest which will cancel any pending
        // work in its previous block and emits from the subsequent flow - i.e. getDocumentPagingSourceFlow.
        // This means when a new key (i.e. filter/search query) is sent down to Paging3 the preceding key will automatically get cancelled.
        // Finally, we cachedIn viewModelScope as its possible to have multiple observers
        // of the same PagingData stream, so this makes sure shared PagingData events are
        // cached and can be replayed to new collectors
        _documentListSourceDataFlow
            .transformLatest {
                // StateFlow skips a value equal to the current one, so an update that produces
                // equal source data does not build a new Pager.
                emitAll(getDocumentPagingSourceFlow(it))
            }
            .cachedIn(viewModelScope)
    }

    /**
     * Kept so that each new click cancels the previous open, and a slow earlier open cannot emit a
     * display event after a newer one.
     */
    private var openDocumentJob: Job? = null

    /**
     * Both calls only launch coroutines: one loads the list and the other keeps unread flags in
     * step with the read list.
     */
    init {
        initDocumentList()
        updateReadState()
    }

    /**
     * Because hasTsoSyncFailure never changes, a retry on a sync-failure model returns SyncFailure
     * again.
     */
    private fun initDocumentList(): Job = viewModelScope.launch {
        if (hasTsoSyncFailure) {
            _documentListStateFlow.value = DocumentListState.SyncFailure()
            return@launch
        }

        // Only an IOException is turned into the Error state; any other exception from the three
        // use cases is not caught here.
        try {
            _documentListStateFlow.value = DocumentListState.Loading()

            // The three use cases run one after another, and assigning the result is what feeds
            // transformLatest with the first real source data.
            _documentListSourceDataFlow.value = DocumentListSourceData(
                categories = getDocumentCategoriesUseCase(),
                sortOptions = getSortOptionsUseCase(),
                teams = getTeamsUseCase()
            )

            // Runs only after the source data is set, so the first pager is built from the loaded
            // categories, sort options and teams.
            setUpPager()
        } catch (e: IOException) {
            Timber.e(e, "Error when fetching documents")
            _documentListStateFlow.value = DocumentListState.Error()
        }
    }

    /**
     * Each PagingData is paired with the source-data value current at emit time. The Complete
     * state is built anew, so pagingState and hasOpenDocumentError fall back to their defaults on
     * every emission.
     */
    private fun setUpPager() {
        viewModelScope.launch {
            // Calling collectLatest here allows us to cancel any subsequent collection
            // and to only collect the most recent one
            documentPagingDataFlow.collectLatest { pagingData ->
                val latestSourceData = _documentListSourceDataFlow.value
                _documentListStateFlow.value = DocumentListState.Complete(
                    documentListSourceData = latestSourceData,
                    pagingData = pagingData,
                )
            }
        }
    }

    /**
     * Marks exactly the option at index as selected. For example, index 1 over three options gives
     * false, true, false. An out-of-range index clears every selection, which makes the pager see
     * a sort index of -1, and null options stay null.
     */
    fun onSortIndexSelected(index: Int) {
        _documentListSourceDataFlow.update { currentState ->
            currentState.copy(sortOptions = currentState.sortOptions?.mapIndexed { position, choiceUI ->
                choiceUI.copy(selected = position == index)
            })
        }
    }

    /**
     * Selection matches by id, so the passed teams may be other instances. Passing an empty list
     * deselects every team, and ids absent from the current list are ignored.
     */
    fun onFilterValueChange(teams: List<Team>) {
        _documentListSourceDataFlow.update { currentState ->
            currentState.copy(
                teams = currentState.teams?.map { team ->
                    team.copy(isSelected = teams.any { it.id == team.id })
                },
            )
        }
    }

    /**
     * The source data is read from the state currently shown rather than from the source flow, and
     * Loading is posted before the categories change. Only the category at index becomes selected:
     * with A, B, C and index 2, only C is selected. A category that is neither Dynamic nor Static
     * throws IllegalStateException.
     */
    fun onCategoryIndexSelected(index: Int) {
        val currentDocumentListState = documentListStateFlow.value
        _documentListStateFlow.value = DocumentListState.Loading()
        val currentSourceData = currentDocumentListState.documentListSourceData
        _documentListSourceDataFlow.value = currentSourceData.copy(
            categories = currentSourceData.categories?.mapIndexed { position, iCategory ->
                when (iCategory) {
                    is DynamicCategory -> iCategory.copy(isSelected = position == index)

                    is StaticCategory -> iCategory.copy(isSelected = position == index)

                    else -> throw IllegalStateException("Unknown document category type")
                }
            },
        )
        // The screen shows Loading until a collector posts Complete with the paging data for the
        // new category.
        setUpPager()
    }

    fun startDocumentSearchActivity() {
        viewModelScope.launch {
            _startDocumentSearchActivityEvent.emit(true)
        }
    }

    // We retry by re-firing the last document that was clicked
    fun onRetryLastItemClick() {
        // Dismissing first clears the error flag and the stored document, and onItemClick then
        // stores the document again and marks it read once more.
        val lastClickedDoc = currentlyOpeningDocument
        if (lastClickedDoc != null) {
            onDismissDocumentOpenEvent()
            onItemClick(lastClickedDoc)
        } else {
            Timber.w("onRetryLastItemClick but did not have stored last clicked document")
        }
    }

    /**
     * The read status is set at once in its own coroutine, before the open attempt and whether or
     * not that attempt succeeds.
     */
    fun onItemClick(documentDetails: UIDocumentDetails) {
        updateDocumentReadStatus(documentDetails.id, true)

        currentlyOpeningDocument = documentDetails

        openDocumentJob?.cancel()

        openDocumentJob = viewModelScope.launch {
            try {
                // Returns whether the document was handed to an external app. Only when it was not
                // does the screen receive a display state chosen from the file extension.
                val hasSharedExternally = documentDetails.shareExternallyIfPossible(
                    getDocumentDetailsUseCase,
                    shareFileToExternalAppUseCase,
                )
                if (!hasSharedExternally) {
                    _startDocumentDisplayEvent.emit(documentDetails.getDisplayStateByExtension())
                }
            } catch (e: IOException) {
                // If we are not able to fetch document details metadata, that is presumably a network issue
                // that is independent of type of content
                Timber.e(e, "Failed to open document")
                // This sets the flag only when the list is Complete; in any other state the error
                // is only logged.
                mutateDocumentListStateIfCompleteWithDocOpenError(true)
            }
        }
    }

    fun onDismissDocumentOpenEvent() {
        mutateDocumentListStateIfCompleteWithDocOpenError(false)
        currentlyOpeningDocument = null
    }

    /**
     * Maps Paging's LoadState to PagingState, and only while the list is Complete. A finished load
     * that is empty becomes Empty. Otherwise an existing Complete paging state is kept with its
     * nextPageError, shouldAutoRetry and isLastItem flags, or a default Complete is created when
     * there is none.
     */
    fun updateLoadState(loadState: LoadState, isEmptyState: Boolean) {
        _documentListStateFlow.update { currentState ->
            if (currentState is DocumentListState.Complete) {
                val pagingState = when (loadState) {
                    is LoadState.Loading -> PagingState.Loading
                    is LoadState.NotLoading -> {
                        if (isEmptyState) {
                            PagingState.Empty()
                        } else {
                            currentState.pagingState as? PagingState.Complete ?: PagingState.Complete()
                        }
                    }

                    is LoadState.Error -> PagingState.Error
                }
                currentState.copy(pagingState = pagingState)
            } else {
                currentState
            }
        }
    }

    /**
     * Ignored unless the paging state is already Complete; the copy keeps the other flags.
     */
    fun onNextPageError() {
        _documentListStateFlow.update { currentState ->
            if (currentState is DocumentListState.Complete &&
                currentState.pagingState is PagingState.Complete
            ) {
                currentState.copy(
                    pagingState =
                        currentState.pagingState.copy(nextPageError = true),
                )
            } else {
                currentState
            }
        }
    }

    /**
     * Builds a fresh PagingState.Complete instead of copying, so nextPageError and isLastItem go
     * back to their defaults here.
     */
    fun onShouldAutoRetry(shouldAutoRetry: Boolean) {
        _documentListStateFlow.update { currentState ->
            if (currentState is DocumentListState.Complete &&
                currentState.pagingState is PagingState.Complete
            ) {
                currentState.copy(
                    pagingState =
                        PagingState.Complete(
                            shouldAutoRetry = shouldAutoRetry,
                        ),
                )
            } else {
                currentState
            }
        }
    }

    /**
     * Like onNextPageError, this applies only to a Complete paging state and keeps its other
     * flags.
     */
    fun onLastItemReached(isLastItem: Boolean) {
        _documentListStateFlow.update { currentState ->
            if (currentState is DocumentListState.Complete &&
                currentState.pagingState is PagingState.Complete
            ) {
                currentState.copy(
                    pagingState =
                        currentState.pagingState.copy(isLastItem = isLastItem),
                )
            } else {
                currentState
            }
        }
    }

    /**
     * The factory runs each time the Pager needs a new PagingSource, always from the source data
     * captured here. Pages hold 20 items. The category is null when none is selected, and the sort
     * index is null without options or -1 when none is selected. Teams become an empty list when
     * there are none or none are selected.
     */
    private fun getDocumentPagingSourceFlow(
        documentListSourceData: DocumentListSourceData,
    ): Flow<PagingData<UIDocumentDetails>> =
        Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                val selectedCategory = documentListSourceData.categories?.firstOrNull { it.isSelected }
                val currentSelectedSortIndex = documentListSourceData.sortOptions?.indexOfFirst { it.selected }
                val currentSelectedTeams = documentListSourceData.teams?.filter { it.isSelected } ?: emptyList()
                GetDocumentsPagingSource(getDocumentListUseCase, selectedCategory, currentSelectedSortIndex, currentSelectedTeams)
            },
        ).flow

    /*
     * We really don't expect an alternative implementation where this is null when in the Complete state.
     * However, branching logic around null values can be boilerplate heavy and clutter refactoring, so
     * for the purposes of cleanliness we do not use bang-bang and instead report to Timber if anything
     * occurs out of the ordinary.
     */
    private fun mutateDocumentListStateIfCompleteWithDocOpenError(hasOpenDocumentError: Boolean) {
        // Only a Complete state is changed; otherwise the change is dropped and a debug line is
        // logged.
        val completeModel = documentListStateFlow.value as? DocumentListState.Complete
        if (completeModel != null) {
            _documentListStateFlow.value = completeModel.copy(hasOpenDocumentError = hasOpenDocumentError)
        } else {
            Timber.d("Could not mutate complete list model")
        }
    }

    fun onUnreadClick(id: Long) {
        updateDocumentReadStatus(id, false)
    }

    /**
     * Fire-and-forget: the new status reaches the list only through the read flow collected in
     * updateReadState.
     */
    private fun updateDocumentReadStatus(documentId: Long, read: Boolean) {
        viewModelScope.launch {
            updateReadUseCase(documentId, read)
        }
    }

    /**
     * Each emitted read list replaces the unread flag of every item in the current paging data,
     * and only while the list is Complete.
     */
    private fun updateReadState() {
        viewModelScope.launch {
            getReadsFlowUseCase()
                .collectLatest { readList ->
                    _documentListStateFlow.update { currentState ->
                        if (currentState is DocumentListState.Complete) {
                            // An item is unread when its id is absent from the list. With a read
                            // list of 3 and 5, item 5 becomes read and item 7 unread.
                            currentState.copy(
                                pagingData = currentState.pagingData.map { uiDocumentDetails ->
                                    uiDocumentDetails.copy(unread = uiDocumentDetails.id !in readList)
                                },
                            )
                        } else {
                            currentState
                        }
                    }
                }
        }
    }

    /**
     * The factory always builds through the assisted factory with the given flag. The unchecked
     * cast assumes the requested class is DocumentListViewModel.
     */
    companion object {
        fun provideFactory(
            assistedFactory: DocumentListViewModelFactory,
            hasTsoSyncFailure: Boolean,
        ) = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = assistedFactory.create(hasTsoSyncFailure) as T
        }
    }
}
