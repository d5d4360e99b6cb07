/*
 * Shows a paged document list inside a fragment whose whole view is a ComposeView that renders the
 * view model's documentListStateFlow. The top-level state picks a spinner, an error page with
 * retry, a sync-failure notice, or the header and list. In the list case, paging data from the
 * state goes to a shared DocumentsAdapter, whose load states are fed back to the view model as
 * refresh, empty, auto-retry and next-page-error updates. Retry and open-error snackbars come from
 * the paging state and hasOpenDocumentError. One-shot events to open a document or the search
 * activity are collected in onViewCreated while the view is STARTED, and each handled event is
 * reported back with onDismissDocumentOpenEvent.
 */
package com.talsatec.feature.documents.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import com.talsatec.feature.common.R as CommonR
import com.talsatec.feature.common.state.PagingState
import com.talsatec.feature.documents.R
import com.talsatec.feature.documents.adapter.DocumentsAdapter
import com.talsatec.feature.documents.state.DocumentListState
import com.talsatec.feature.documents.ui.activity.DocumentSearchActivity
import com.talsatec.feature.documents.ui.compose.DocumentListHeaderComponent
import com.talsatec.feature.documents.ui.compose.DocumentListLoadingComposable
import com.talsatec.feature.documents.ui.fragment.utils.launchDocumentDetailsIfPossible
import com.talsatec.feature.documents.ui.model.UIDocumentDetails
import com.talsatec.feature.documents.viewmodel.DocumentListViewModel
import com.talsatec.feature.documents.viewmodel.DocumentListViewModelFactory
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.views.common.R as ViewsCommonR
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.common.model.Message
import com.talsatec.views.common.utility.isTablet
import com.talsatec.views.templateui.compose.CircularProgressComposable
import com.talsatec.views.templateui.compose.CollapsibleHeaderComposable
import com.talsatec.views.templateui.compose.ErrorComponent
import com.talsatec.views.templateui.compose.ListStateComposable
import com.talsatec.views.templateui.compose.PagingListComposable
import com.talsatec.views.templateui.compose.SnackbarHostComposable
import com.talsatec.views.templateui.compose.SnackbarLaunchedEffect
import com.talsatec.views.templateui.compose.UnableToLoadListStateComposable
import com.talsatec.views.templateui.utils.pagingListVerticalScrollOffsetHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch

/**
 * Top-level argument key; the companion object declares a private constant with the same name and
 * string, so writing in newInstance and reading in hasTsoSyncFailure use the same bundle key.
 */
const val ARG_HAS_TSO_SYNC_FAILURE = "arg_has_tso_sync_failure"

@ExcludeFromJacocoGeneratedReport
@AndroidEntryPoint
class DocumentListFragment : Hilt_DocumentListFragment() {

    /**
     * Hilt injects this before the fragment is attached, so it is set by the time viewModel is
     * first read.
     */
    @Inject
    lateinit var viewModelFactory: DocumentListViewModelFactory

    /**
     * Read once on first use; defaults to false when the key is absent, and requireArguments
     * throws if no bundle was set, so instances should come from newInstance.
     */
    private val hasTsoSyncFailure by lazy { requireArguments().getBoolean(ARG_HAS_TSO_SYNC_FAILURE, false) }
    /**
     * The sync-failure flag goes into the view model's factory, so it is fixed when the view model
     * is first created and kept while the view model lives.
     */
    private val viewModel: DocumentListViewModel by viewModels { DocumentListViewModel.provideFactory(viewModelFactory, hasTsoSyncFailure) }
    /**
     * One adapter per fragment instance, shared by every recomposition; item clicks and unread
     * clicks both forward to the view model.
     */
    private val documentsAdapter: DocumentsAdapter by lazy { DocumentsAdapter(::onDocumentClick, ::onUnreadClick) }

    /**
     * Set only while the state is Complete, from the adapter's current snapshot; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var currentDocumentList: List<UIDocumentDetails>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The fragment returns this ComposeView as its root, so everything on screen is built in
        // the setContent block.
        val composeView =  ComposeView(requireContext())
        composeView.setContent {
            KitmanTheme {
                // Remembered so the same host survives recomposition, letting a queued snackbar
                // stay visible across state updates.
                val snackbarHostState = remember { SnackbarHostState() }
                val scrollState = rememberScrollState()
                val lifecycleOwner = LocalLifecycleOwner.current
                val viewState = viewModel.documentListStateFlow.collectAsStateWithLifecycle()
                // The snackbar message shown in the Complete list case; null means nothing to
                // show, and it is reset to null when the snackbar is dismissed.
                val rememberableMessage = rememberSaveable {
                    mutableStateOf<Message?>(null)
                }
                Column(
                    modifier = Modifier.background(Color.White)
                ) {
                    // Each branch renders one of the four DocumentListState cases; a new value
                    // from the state flow recomposes the column and can switch branches.
                    when (val state = viewState.value) {
                        is DocumentListState.Loading -> {
                            CircularProgressComposable()
                        }
                        is DocumentListState.Error -> {
                            // The header shares scrollState with the page so it can collapse as
                            // the content scrolls.
                            CollapsibleHeaderComposable(
                                title = getString(CommonR.string.documents),
                                scroll = scrollState,
                            )
                            ErrorComponent(
                                title = stringResource(ViewsCommonR.string.unable_to_view_page),
                                description = stringResource(ViewsCommonR.string.check_connection_and_try_again),
                            ) {
                                // Asks the view model to fetch again, which should move the state
                                // back through Loading.
                                viewModel.retryFetch()
                            }
                        }
                        is DocumentListState.SyncFailure -> {
                            // Sync failure shows the collapsible header and a fixed notice with a
                            // clickable description instead of the document list.
                            CollapsibleHeaderComposable(
                                title = getString(CommonR.string.documents),
                                scroll = scrollState,
                            )
                            ListStateComposable(
                                title = stringResource(CommonR.string.documents_tso_sync_failure_title),
                                description = stringResource(CommonR.string.documents_tso_sync_failure_description),
                                icon = ImageVector.vectorResource(R.drawable.no_documents_icon),
                                iconDescription = stringResource(ViewsCommonR.string.subscription),
                                customDescription = {
                                    AnnotatedClickableText()
                                },
                            ) {
                            }
                        }
                        is DocumentListState.Complete -> {
                            // Runs on every recomposition of this branch, so the field holds
                            // whatever the adapter had loaded at the last recomposition.
                            currentDocumentList =  documentsAdapter.snapshot().items
                            // Null category, team or sort lists from the source data are replaced
                            // with empty lists before they reach the header.
                            state.documentListSourceData.run {
                                DocumentListHeaderComponent(
                                    title = stringResource(CommonR.string.documents),
                                    categories = categories ?: listOf(),
                                    teams = teams ?: listOf(),
                                    sortOptions = sortOptions ?: listOf(),
                                    isTablet = requireContext().isTablet,
                                    scrollState = scrollState,
                                    onBackClick = { requireActivity().onBackPressed() },
                                    showSortFilterSearchRow = viewState.value !is DocumentListState.SyncFailure,
                                    onCategorySelected = viewModel::onCategoryIndexSelected,
                                    onSortSelected = viewModel::onSortIndexSelected,
                                    onSearchClick = viewModel::startDocumentSearchActivity,
                                    onFilterValueChange = viewModel::onFilterValueChange,
                                )
                            }
                            // The inner paging state picks what appears below the header.
                            when (val pagingState = state.pagingState) {
                                is PagingState.Loading -> {
                                    DocumentListLoadingComposable()
                                }
                                is PagingState.Error -> {
                                    // Retries through the adapter, which reruns the failed Paging
                                    // load instead of refetching the page state.
                                    UnableToLoadListStateComposable { documentsAdapter.retry() }
                                }
                                is PagingState.Empty -> {
                                    ListStateComposable(
                                        title = stringResource(CommonR.string.no_documents_yet),
                                        description = stringResource(ViewsCommonR.string.check_connection_and_try_again),
                                        icon = ImageVector.vectorResource(R.drawable.no_documents_icon),
                                        iconDescription = stringResource(ViewsCommonR.string.subscription),
                                        customDescription = {
                                            AnnotatedClickableText()
                                        },
                                    ) {

                                    }
                                }
                                is PagingState.Complete -> {
                                    // The Box lets the snackbar host be aligned to the bottom over
                                    // the list.
                                    Box(Modifier.fillMaxSize()) {
                                        // Scroll deltas from the list are passed to the handler
                                        // with scrollState so the header collapses with the list.
                                        PagingListComposable(
                                            onPagingDataAdapter = { documentsAdapter },
                                            onVerticalScrollOffsetUpdated = { delta ->
                                                pagingListVerticalScrollOffsetHandler(scrollState, delta)
                                            },
                                            onLastIndexReached = { lastVisibleIndex ->
                                                viewModel.onLastItemReached(isLastItem = lastVisibleIndex == documentsAdapter.itemCount)
                                            }
                                        )
                                        // A click on the snackbar either retries opening the last
                                        // document, when an open error is pending, or turns on
                                        // auto-retry, which the check below acts on when the state
                                        // comes back with isLastItem set.
                                        SnackbarHostComposable(
                                            snackbarHostState = snackbarHostState,
                                            messageState = rememberableMessage.value,
                                            modifier = Modifier.align(Alignment.BottomCenter),
                                            onClick = {
                                                if (state.hasOpenDocumentError) {
                                                    // Taken only when the open-document error is
                                                    // pending, so a Retry link on that snackbar
                                                    // reattempts the open.
                                                    viewModel.onRetryLastItemClick()
                                                } else {
                                                    viewModel.onShouldAutoRetry(shouldAutoRetry = true)
                                                }
                                            }
                                        )
                                        // Starts the snackbar effect only when a message with text
                                        // is set; dismissing it clears the message and reports it
                                        // to the view model so the same error is not shown again.
                                        rememberableMessage.value?.text?.let {
                                            SnackbarLaunchedEffect(
                                                text = it,
                                                snackbarHostState = snackbarHostState
                                            ) { snackbarResult ->
                                                if (snackbarResult == SnackbarResult.Dismissed) {
                                                    rememberableMessage.value = null
                                                    viewModel.onDismissDocumentOpenEvent()
                                                }
                                            }
                                        }
                                        // Checked on each recomposition in this order: auto-retry
                                        // at the last item retries the adapter; otherwise a
                                        // next-page error at the last item sets the fetch-failure
                                        // message; otherwise a pending open error sets the retry
                                        // message. With shouldAutoRetry and nextPageError both
                                        // true at the last item, only the retry runs.
                                        if (pagingState.shouldAutoRetry && pagingState.isLastItem) {
                                            documentsAdapter.retry()
                                        } else if (pagingState.nextPageError && pagingState.isLastItem) {
                                            // Assigned during composition, so the message updates
                                            // as soon as the paging state reports the error at the
                                            // last item.
                                            rememberableMessage.value = Message(
                                                text = getString(CommonR.string.label_something_went_wrong),
                                                description = getString(CommonR.string.label_sorry_we_could_not_fetch_the_content)
                                            )
                                        } else if (state.hasOpenDocumentError) {
                                            rememberableMessage.value = Message(
                                                text = stringResource(CommonR.string.document_list_item_open_error_title),
                                                description = stringResource(CommonR.string.document_list_item_open_error_body),
                                                link = stringResource(ViewsCommonR.string.kitman_views_retry)
                                            )
                                        }
                                    }
                                }
                            }
                            // Keyed on the paging data, so each instance is submitted once; the
                            // adapter is tied to the Compose lifecycle owner, not the fragment
                            // view lifecycle.
                            LaunchedEffect(state.pagingData) {
                                documentsAdapter.submitData(lifecycleOwner.lifecycle, state.pagingData)
                            }
                            // Keyed on the item count, so the collector restarts whenever the
                            // count changes and then reports with the count at that time;
                            // distinctUntilChangedBy forwards only changes in the source refresh
                            // state.
                            LaunchedEffect(documentsAdapter.itemCount) {
                                documentsAdapter.loadStateFlow
                                    .flowWithLifecycle(lifecycleOwner.lifecycle)
                                    .distinctUntilChangedBy { it.source.refresh }
                                    .collect {
                                        // Empty is reported only when no items are loaded and the
                                        // source append has reached the end of pagination; zero
                                        // items with more pages still pending is not empty.
                                        viewModel.updateLoadState(
                                            loadState = it.source.refresh,
                                            isEmptyState = documentsAdapter.itemCount == 0
                                                    && it.source.append.endOfPaginationReached
                                        )
                                    }
                            }
                            // Keyed on Unit, so this collector starts once each time the Complete
                            // branch enters composition; it is filtered by changes in source
                            // append but branches on the combined append state.
                            LaunchedEffect(Unit) {
                                documentsAdapter.loadStateFlow
                                    .flowWithLifecycle(lifecycleOwner.lifecycle)
                                    .distinctUntilChangedBy { it.source.append }
                                    .collect {
                                        // Loading or NotLoading turns auto-retry off, so a retry
                                        // that is running or has finished is not repeated; an
                                        // Error is reported as a next-page error.
                                        when (it.append) {
                                            is LoadState.Loading, is LoadState.NotLoading -> viewModel.onShouldAutoRetry(
                                                false
                                            )
                                            is LoadState.Error -> viewModel.onNextPageError()
                                        }
                                    }
                            }
                        }
                    }
                }
            }
        }
        return composeView
    }

    /**
     * The action bar is hidden on every resume because the Compose header replaces it.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.hide()
    }

    /**
     * Restores the host activity's action bar once the fragment leaves the activity.
     */
    override fun onDetach() {
        super.onDetach()
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // repeatOnLifecycle cancels both collectors when the view drops below STARTED and restarts
        // them when it reaches STARTED again, so events are handled only while visible.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Each display event tries to open the document details from the activity,
                    // then tells the view model the event was handled.
                    viewModel.startDocumentDisplayEvent.collect {
                        it.launchDocumentDetailsIfPossible(requireActivity())
                        viewModel.onDismissDocumentOpenEvent()
                    }
                }
                launch {
                    // A false value is ignored; true opens the search screen and clears the event
                    // through the same dismiss call.
                    viewModel.startDocumentSearchActivityEvent.collect { shouldLaunch ->
                        if (shouldLaunch) {
                            startActivity(Intent(requireContext(), DocumentSearchActivity::class.java))
                            viewModel.onDismissDocumentOpenEvent()
                        }
                    }
                }
            }
        }
    }
    /**
     * Adapter click callback; the view model decides whether to emit a startDocumentDisplayEvent.
     */
    private fun onDocumentClick(documentDetails: UIDocumentDetails) {
        viewModel.onItemClick(documentDetails)
    }

    /**
     * Adapter callback for the unread control, keyed by the asset's id.
     */
    private fun onUnreadClick(assetId: Long) {
        viewModel.onUnreadClick(assetId)
    }

    companion object {
        /**
         * The class's simple name, kept in a public field for callers that need a string tag for
         * this fragment.
         */
        val TAG: String = DocumentListFragment::class.java.simpleName
        private const val ARG_HAS_TSO_SYNC_FAILURE = "arg_has_tso_sync_failure"

        /**
         * Builds the fragment with the sync-failure flag in its arguments so hasTsoSyncFailure can
         * read it later.
         */
        fun newInstance(hasTsoSyncFailure: Boolean): DocumentListFragment {
            return DocumentListFragment().apply {
                arguments = bundleOf(ARG_HAS_TSO_SYNC_FAILURE to hasTsoSyncFailure)
            }
        }
    }
}
