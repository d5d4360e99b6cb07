/*
 * Lists videos in pages on a Compose screen that follows VideoListViewModel's state. It first
 * shows loading, error or sync failure, then a header and a paged list once the pager is set up.
 * One VideoAdapter holds the paging data and feeds its load states back to the view model. The
 * view model answers with a new PagingState that decides retries and the error snackbar. Opening a
 * video launches the details activity for a result, and a returned neighbour index opens that
 * video next from the same adapter snapshot. A download-complete receiver, registered only between
 * onStart and onStop, refreshes download status.
 */
package com.talsatec.feature.videos.ui.fragment

import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Subscriptions
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.compose.ui.platform.ComposeView
import androidx.paging.LoadState
import com.talsatec.feature.common.R
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.common.utils.launchActivityForResult
import com.talsatec.feature.videos.adapter.VideoAdapter
import com.talsatec.feature.videos.state.VideoDownloadEventState
import com.talsatec.feature.videos.state.VideoListState
import com.talsatec.feature.videos.ui.activity.ARG_NEXT_VIDEO_INDEX
import com.talsatec.feature.videos.ui.activity.ARG_PREVIOUS_VIDEO_INDEX
import com.talsatec.feature.videos.ui.activity.NO_INDEX
import com.talsatec.feature.videos.ui.activity.VideoDetailActivity
import com.talsatec.feature.videos.ui.activity.VideoSearchActivity
import com.talsatec.feature.videos.ui.compose.DownloadEventDialogComposable
import com.talsatec.feature.videos.ui.compose.VideoListHeaderComponent
import com.talsatec.feature.videos.ui.compose.VideoListLoadingComponent
import com.talsatec.feature.videos.ui.compose.VideoListStateContentComposable
import com.talsatec.feature.videos.ui.model.VideoThumbnailDetail
import com.talsatec.feature.videos.viewmodel.VideoListViewModel
import com.talsatec.feature.videos.viewmodel.VideoListViewModelFactory
import com.talsatec.feature.common.state.PagingState
import com.talsatec.views.common.R as CommonR
import com.talsatec.views.common.model.Message
import com.talsatec.views.common.utility.isTablet
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.compose.CircularProgressComposable
import com.talsatec.views.templateui.compose.CollapsibleHeaderComposable
import com.talsatec.views.templateui.compose.ListStateComposable
import com.talsatec.views.templateui.compose.PagingListComposable
import com.talsatec.views.templateui.compose.SnackbarHostComposable
import com.talsatec.views.templateui.compose.SnackbarLaunchedEffect
import com.talsatec.views.templateui.compose.UnableToLoadListStateComposable
import com.talsatec.views.templateui.utils.pagingListVerticalScrollOffsetHandler
import com.talsatec.views.tso.ui.model.CategoryLabel
import com.talsatec.views.tso.ui.model.DynamicCategory
import com.talsatec.views.tso.ui.model.StaticCategory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChangedBy

/**
 * Public key with the same value as the companion's private key, so a bundle built with either key
 * reaches hasTsoSyncFailure.
 */
const val ARG_HAS_TSO_SYNC_FAILURE = "arg_has_tso_sync_failure"
const val ARG_ALLOW_DOWNLOADS = "arg_allow_downloads"
/**
 * Default for a broadcast that carries no download id. Such broadcasts are ignored.
 */
private const val INVALID_DOWNLOAD_ID = -1L

@ExcludeFromJacocoGeneratedReport
@AndroidEntryPoint
class VideoListFragment : Hilt_VideoListFragment() {

    companion object {
        private const val ARG_HAS_TSO_SYNC_FAILURE = "arg_has_tso_sync_failure"
        private const val ARG_ALLOW_DOWNLOADS = "arg_allow_downloads"

        /**
         * The simple class name, usable as a fragment transaction tag.
         */
        val TAG: String = VideoListFragment::class.java.simpleName

        /**
         * Both flags are read lazily from these arguments and handed to the view model factory the
         * first time viewModel is used.
         */
        fun newInstance(hasTsoSyncFailure: Boolean, allowDownloads: Boolean) = VideoListFragment().apply {
            arguments = bundleOf(
                ARG_HAS_TSO_SYNC_FAILURE to hasTsoSyncFailure,
                ARG_ALLOW_DOWNLOADS to allowDownloads,
            )
        }
    }

    @Inject
    lateinit var viewModelFactory: VideoListViewModelFactory

    private val hasTsoSyncFailure: Boolean by lazy {
        requireArguments().getBoolean(ARG_HAS_TSO_SYNC_FAILURE, false)
    }

    private val allowDownloads: Boolean by lazy {
        requireArguments().getBoolean(ARG_ALLOW_DOWNLOADS, false)
    }

    private val viewModel by viewModels<VideoListViewModel> {
        VideoListViewModel.provideFactory(viewModelFactory, hasTsoSyncFailure, allowDownloads)
    }

    /**
     * Created once per fragment and shared by every recomposition, so retry, snapshot and
     * submitData all act on the same paging data. Row callbacks go to the private handlers at the
     * end of the class.
     */
    private val videoAdapter: VideoAdapter by lazy {
        VideoAdapter(
            onFavouriteClick = ::onFavouriteClick,
            onVideoClick = ::onVideoClick,
            onDownloadClick = ::onDownloadClick,
        )
    }

    /**
     * Registered in a property initializer, during construction, because results reach only
     * launchers registered before the fragment is created.
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleActivityResult(result)
    }

    /**
     * Reacts only to download-complete broadcasts that carry an id, and passes that id to the view
     * model.
     */
    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
                val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, INVALID_DOWNLOAD_ID)
                if (downloadId != INVALID_DOWNLOAD_ID) {
                    viewModel.updateDownloadStatus(downloadId)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            KitmanTheme {

                // Shared by the collapsing header and the list's scroll-offset handler so that
                // both move together.
                val scrollState = rememberScrollState()
                // Holds one pending snackbar message, kept across recreation. A download dialog
                // error or a next-page error sets it, and dismissing the snackbar clears it.
                var message by rememberSaveable { mutableStateOf<Message?>(null) }
                val snackbarHostState = remember { SnackbarHostState() }
                // The owner whose lifecycle bounds the data submission and the load-state
                // collectors below.
                val lifecycleOwner = LocalLifecycleOwner.current

                val videoListState by viewModel.videoListStateFlow.collectAsStateWithLifecycle()

                Column(
                    modifier = Modifier.background(Color.White)
                ) {
                    when (videoListState) {

                        // Handle Data state
                        is VideoListState.Data -> {
                            // A delegated property cannot be smart-cast, so this branch and the
                            // SetUpPager branch cast explicitly.
                            val data = videoListState as VideoListState.Data
                            when (data) {
                                is VideoListState.Data.Loading -> CircularProgressComposable()
                                is VideoListState.Data.Error -> {
                                    CollapsibleHeaderComposable(
                                        title = getString(R.string.videos),
                                        scroll = scrollState,
                                    )
                                    // Retry asks the view model to fetch again. The adapter plays
                                    // no part before the pager exists.
                                    UnableToLoadListStateComposable { viewModel.retryFetch() }
                                }

                                is VideoListState.Data.SyncFailure -> {
                                    CollapsibleHeaderComposable(
                                        title = getString(R.string.videos),
                                        scroll = scrollState,
                                    )
                                    // Informational state only; its action does nothing.
                                    ListStateComposable(
                                        title = stringResource(R.string.video_tso_sync_failure_title),
                                        description = stringResource(R.string.video_tso_sync_failure_description),
                                        icon = Icons.Outlined.Subscriptions,
                                        iconDescription = stringResource(CommonR.string.subscription),
                                        onActionClick = {},
                                    )
                                }
                            }
                        }

                        // Handle SetUpPager state
                        is VideoListState.SetUpPager -> {
                            val viewData = (videoListState as VideoListState.SetUpPager)
                            // Missing timeframes, teams or sort options become empty lists.
                            // Category and sort selections go to the view model, and search opens
                            // a separate activity with the same download permission.
                            VideoListHeaderComponent(
                                title = stringResource(R.string.videos),
                                categories = viewData.videoListSourceData.categories,
                                timeframes = viewData.videoListSourceData.timeframes ?: emptyList(),
                                teams = viewData.videoListSourceData.teams ?: emptyList(),
                                sortOptions = viewData.videoListSourceData.sortOptions ?: emptyList(),
                                isTablet = requireContext().isTablet,
                                scrollState = scrollState,
                                onBackClick = { requireActivity().onBackPressed() },
                                onCategorySelected = { viewModel.onCategoryIndexSelected(it) },
                                onSortSelected = viewModel::onSortIndexSelected,
                                onSearchClick = {
                                    requireActivity().startActivity(
                                        Intent(
                                            requireActivity(),
                                            VideoSearchActivity::class.java
                                        ).putExtras(
                                            VideoSearchActivity.launchBundle(
                                                allowDownloads
                                            )
                                        )
                                    )
                                },
                                onFilterValueChange = viewModel::onFilterValueChange
                            )
                            when (val state = viewData.pagingState) {

                                is PagingState.Loading -> VideoListLoadingComponent()
                                is PagingState.Error -> {
                                    UnableToLoadListStateComposable {
                                        // Paging errors are retried on the adapter itself.
                                        videoAdapter.retry()
                                    }
                                }

                                is PagingState.Empty -> {
                                    // These flags choose the empty message: an empty Favourites or
                                    // Downloads tab, an empty dynamic category, or no match for
                                    // the team and timeframe filters, which also offers to clear
                                    // them. For example, with only the Downloads category
                                    // selected, isDownloadsCategorySelected is true and the other
                                    // flags are false.
                                    val isFavouritesSelected = viewData.videoListSourceData.categories
                                        .filterIsInstance<StaticCategory>()
                                        .any { it.isSelected && it.label == CategoryLabel.FAVOURITES }

                                    // Check if a downloads category is selected
                                    val isDownloadsCategorySelected =
                                        viewData.videoListSourceData.categories
                                            .filterIsInstance<StaticCategory>()
                                            .any { it.isSelected && it.label == CategoryLabel.DOWNLOADS }

                                    val isCategorySelected = viewData.videoListSourceData.categories
                                        .filterIsInstance<DynamicCategory>()
                                        .any { it.isSelected }

                                    // Includes timeframes, so filtersApplied is true when either
                                    // list has a selection. A null list counts as no selection.
                                    val isTeamSelected =
                                        viewData.videoListSourceData.teams?.any { it.isSelected } == true ||
                                                viewData.videoListSourceData.timeframes?.any { it.isSelected } == true

                                    VideoListStateContentComposable(
                                        isCategoryEmpty = isCategorySelected,
                                        isFavouriteEmpty = isFavouritesSelected,
                                        isDownloadEmpty = isDownloadsCategorySelected,
                                        filtersApplied = isTeamSelected,
                                        onClearFilterClick = {
                                            viewModel.onClearFilter()
                                        }
                                    )
                                }

                                is PagingState.Complete -> {
                                    // Download dialog events are collected only while the list is
                                    // complete.
                                    val downloadEventState by viewModel.downloadEventStateFlow.collectAsStateWithLifecycle()
                                    // Overwriting an existing download repeats the download
                                    // request with checkMobileData set to false. Dialog errors go
                                    // to the shared snackbar message.
                                    DownloadEventDialogComposable(
                                        downloadEventState = downloadEventState,
                                        onCancelClick = viewModel::hideDownloadEventDialog,
                                        onDeleteClick = viewModel::deleteDownload,
                                        onDownloadClick = { videoToOverwrite ->
                                            viewModel.onDownloadClick(
                                                videoThumbnailDetail = videoToOverwrite,
                                                checkMobileData = false
                                            )
                                        },
                                        onError = { errorMessage ->
                                            message = errorMessage
                                        }
                                    )
                                    Box(
                                        modifier = Modifier.fillMaxSize()
                                    ) {
                                        // When the last index is reached, the view model learns
                                        // whether that index equals the adapter's item count.
                                        PagingListComposable(
                                            onPagingDataAdapter = { videoAdapter },
                                            onVerticalScrollOffsetUpdated = { verticalScrollOffset ->
                                                this@VideoListFragment.pagingListVerticalScrollOffsetHandler(
                                                    scrollState,
                                                    verticalScrollOffset,
                                                )
                                            },
                                            onLastIndexReached = { index ->
                                                viewModel.onLastItemReached(
                                                    index == videoAdapter.itemCount
                                                )
                                            }
                                        )
                                        // Tapping the snackbar turns auto-retry on unless the
                                        // current download event is an error, so the check below
                                        // can retry the next page.
                                        SnackbarHostComposable(
                                            snackbarHostState = snackbarHostState,
                                            messageState = message,
                                            modifier = Modifier.align(Alignment.BottomCenter),
                                            onClick = {
                                                viewModel.onShouldAutoRetry(
                                                    downloadEventState !is VideoDownloadEventState.Error
                                                )
                                            }
                                        )
                                    }

                                    // Only dismissal clears the message and the view model's
                                    // download error. Any other result leaves the message set.
                                    message?.let { safeMessage ->
                                        SnackbarLaunchedEffect(
                                            snackbarHostState = snackbarHostState,
                                            text = safeMessage.text,
                                            messageResult = { result ->
                                                if (result == SnackbarResult.Dismissed) {
                                                    message = null
                                                    viewModel.hideDownloadErrorSnackbar()
                                                }
                                            }
                                        )
                                    }


                                    // Runs on each recomposition of this branch, using flags from
                                    // pagingState. At the last item, auto-retry re-runs the failed
                                    // page; otherwise a next-page error sets the generic error
                                    // message. The append collector below reports such errors
                                    // through onNextPageError and clears auto-retry while
                                    // appending loads or is idle.
                                    if (state.shouldAutoRetry && state.isLastItem) {
                                        videoAdapter.retry()
                                    } else {
                                        if (state.nextPageError && state.isLastItem) {
                                            message = Message(
                                                text = getString(R.string.label_something_went_wrong),
                                                description = getString(R.string.label_sorry_we_could_not_fetch_the_content)
                                            )
                                        }
                                    }
                                }
                            }

                            // Called whenever this branch receives a new pagingData. It is bound
                            // to the lifecycle of the composition's lifecycle owner.
                            LaunchedEffect(viewData.pagingData) {
                                videoAdapter.submitData(
                                    lifecycle = lifecycleOwner.lifecycle,
                                    pagingData = viewData.pagingData
                                )
                            }

                            // Restarts when a recomposition sees a different item count, and
                            // forwards only changes in the refresh state. isEmptyState is true
                            // when there are no items and appending has reached its end, as after
                            // a finished refresh that returned nothing.
                            LaunchedEffect(videoAdapter.itemCount) {
                                videoAdapter.loadStateFlow
                                    .flowWithLifecycle(lifecycleOwner.lifecycle)
                                    .distinctUntilChangedBy { it.source.refresh }
                                    .collect { loadStates ->
                                        viewModel.updateLoadState(
                                            loadState = loadStates.source.refresh,
                                            isEmptyState = videoAdapter.itemCount == 0 && loadStates.source.append.endOfPaginationReached
                                        )
                                    }
                            }


                            // Starts once for this branch. Each change in the append state either
                            // clears auto-retry (loading or not loading) or flags a next-page
                            // error.
                            LaunchedEffect(Unit) {
                                videoAdapter.loadStateFlow
                                    .flowWithLifecycle(lifecycleOwner.lifecycle)
                                    .distinctUntilChangedBy { it.source.append }
                                    .collect { loadStates ->
                                        when (loadStates.append) {
                                            is LoadState.Loading, is LoadState.NotLoading -> {
                                                viewModel.onShouldAutoRetry(false)
                                            }

                                            is LoadState.Error -> {
                                                viewModel.onNextPageError()
                                            }
                                        }
                                    }
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Handles only RESULT_OK results that carry data, as openNeighbourVideo sends them. The
     * previous index is checked first, and the next index only when no previous index is given. An
     * index outside the snapshot, or one that points at a placeholder, gives null from getOrNull,
     * and nothing opens. For example, details of the item at index 4 return next = 5, so the item
     * at 5 opens with neighbours 4 and 6.
     */
    private fun handleActivityResult(result: ActivityResult) {
        result.data?.let { data ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The snapshot is taken once so that the lookup and the neighbour computation see
                // the same list.
                val videoList = videoAdapter.snapshot()
                val previousVideoIndex =
                    data.getIntExtra(ARG_PREVIOUS_VIDEO_INDEX, NO_INDEX)
                if (previousVideoIndex > -1) {
                    videoList.getOrNull(previousVideoIndex)?.let {
                        openVideoDetails(
                            videoId = it.id,
                            videoList = videoList.items
                        )
                    }
                } else {
                    val nextVideoIndex =
                        data.getIntExtra(ARG_NEXT_VIDEO_INDEX, NO_INDEX)
                    if (nextVideoIndex > -1) {
                        videoList.getOrNull(nextVideoIndex)?.let {
                            openVideoDetails(
                                videoId = it.id,
                                videoList = videoList.items
                            )
                        }
                    }
                }
            }

        }
    }

    /**
     * Neighbour indices are positions in the loaded items, or -1 at either end. For example, with
     * three items and the id at index 2, next is -1 and previous is 1. If the id is not found,
     * currentVideoIndex is -1, so next resolves to 0 and previous to -1.
     */
    private fun openVideoDetails(videoId: Long, videoList: List<VideoThumbnailDetail>) {
        val currentVideoIndex = videoList.indexOfFirst { video -> video.id == videoId }
        val nextVideoIndex = videoList.getOrNull(currentVideoIndex + 1)?.let {
            videoList.indexOf(it)
        } ?: -1
        val previousVideoIndex = videoList.getOrNull(currentVideoIndex - 1)?.let {
            videoList.indexOf(it)
        } ?: -1

        // Launched through activityResultLauncher so the details screen's neighbour result comes
        // back to handleActivityResult.
        launchActivityForResult(
            clazz = VideoDetailActivity::class.java,
            activityResultLauncher = activityResultLauncher,
            extras = VideoDetailActivity.launchBundle(
                currentVideoId = videoId,
                nextVideoIndex = nextVideoIndex,
                previousVideoIndex = previousVideoIndex
            )
        )
    }

    /**
     * The action bar is hidden on every resume and shown again only on detach. Download metadata
     * for downloads in progress is refreshed each time the screen returns.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.hide()
        viewModel.updateInProgressDownloadMetadata()
    }

    override fun onDetach() {
        super.onDetach()
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.show()
    }

    /**
     * Registered in onStart and unregistered in onStop, so the receiver is active only while the
     * fragment is started. Unregistering a receiver that is not registered throws, so the two
     * calls must stay paired.
     */
    override fun onStart() {
        super.onStart()
        requireActivity().registerReceiver(
            downloadReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            Context.RECEIVER_EXPORTED
        )
    }

    override fun onStop() {
        super.onStop()
        requireActivity().unregisterReceiver(downloadReceiver)
    }

    private fun onFavouriteClick(videoId: Long, isFavourite: Boolean) {
        viewModel.onFavouriteClick(videoId, isFavourite)
    }

    /**
     * Neighbours are computed from the adapter's currently loaded items, without placeholders.
     */
    private fun onVideoClick(videoId: Long) {
        openVideoDetails(
            videoId = videoId,
            videoList = videoAdapter.snapshot().items
        )
    }

    /**
     * Row taps use the single-argument view model call, unlike the dialog's overwrite path, which
     * passes checkMobileData = false.
     */
    private fun onDownloadClick(
        videoThumbnailDetail: VideoThumbnailDetail
    ) {
        viewModel.onDownloadClick(videoThumbnailDetail)
    }
}
