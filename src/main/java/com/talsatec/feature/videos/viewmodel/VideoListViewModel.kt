/*
 * Drives a paged, filterable video list screen and keeps each thumbnail's favourite and download
 * icons in step with stored state. The user's selections (category, sort, teams, timeframe) live
 * in one source-data StateFlow; each change to it starts a new Pager through flatMapLatest, and
 * collected pages are published as a SetUpPager value on the UI state flow. A separate combine of
 * favourite ids and download statuses rewrites or filters the paging data currently held in that
 * state. Download callbacks from the base class patch one item's download state by id. At
 * start-up, in-progress download metadata is updated first, and only then do the list load and
 * icon tracking begin.
 */
package com.talsatec.feature.videos.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map

import com.talsatec.feature.common.state.PagingState
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.videos.data.db.model.DownloadStatus
import com.talsatec.feature.videos.paging.GetVideoPagingSource
import com.talsatec.feature.videos.state.VideoListSourceData
import com.talsatec.feature.videos.state.VideoListState
import com.talsatec.feature.videos.ui.model.VideoThumbnailDetail
import com.talsatec.feature.videos.usecase.CancelDownloadUseCase
import com.talsatec.feature.videos.usecase.DeleteDownloadedVideoUseCase
import com.talsatec.feature.videos.usecase.DownloadVideoUseCase
import com.talsatec.feature.videos.usecase.GetDownloadItemUseCase
import com.talsatec.feature.videos.usecase.GetDownloadStatusFlowUseCase
import com.talsatec.feature.videos.usecase.GetFavouritesFlowUseCase
import com.talsatec.feature.videos.usecase.GetMetadataByDownloadIdUseCase
import com.talsatec.feature.videos.usecase.GetVideoCategoriesUseCase
import com.talsatec.feature.videos.usecase.GetVideosUseCase
import com.talsatec.feature.videos.usecase.HasSufficientDiskSpaceUseCase
import com.talsatec.feature.videos.usecase.IsDownloadSuccessfulUseCase
import com.talsatec.feature.videos.usecase.IsUsingMobileDataUseCase
import com.talsatec.feature.videos.usecase.UpdateDownloadMetadataUseCase
import com.talsatec.feature.videos.usecase.UpdateFavouriteUseCase
import com.talsatec.feature.videos.usecase.UpdateInProgressDownloadMetadataUseCase
import com.talsatec.network.tso.data.local.model.Team
import com.talsatec.network.tso.usecase.GetTeamsUseCase
import com.talsatec.views.templateui.compose.DownloadUIState
import com.talsatec.views.templateui.model.ChoiceUI
import com.talsatec.views.tso.ui.model.DynamicCategory
import com.talsatec.views.tso.ui.model.ICategory
import com.talsatec.views.tso.ui.model.StaticCategory
import com.talsatec.views.tso.ui.model.Timeframe
import com.talsatec.views.tso.ui.model.isDownloads
import com.talsatec.views.tso.ui.model.isFavourite
import com.talsatec.views.tso.usecase.GetSortOptionsUseCase
import com.talsatec.views.tso.usecase.GetTimeframesUseCase

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.reactivex.Flowable

import java.io.IOException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlowable

import timber.log.Timber

/**
 * Built through an assisted factory: the two Boolean flags come from the caller via provideFactory
 * and the rest is injected. The last nine use cases are only handed on to VideoDownloadVideoModel.
 */
class VideoListViewModel @AssistedInject constructor(
    @param:Assisted("arg_has_tso_sync_failure") private val hasTsoSyncFailure: Boolean,
    @param:Assisted("arg_allow_downloads") private val allowDownloads: Boolean,
    private val getVideoCategoriesCase: GetVideoCategoriesUseCase,
    private val updateFavouriteUseCase: UpdateFavouriteUseCase,
    private val getTeamsUseCase: GetTeamsUseCase,
    private val getSortOptionsUseCase: GetSortOptionsUseCase,
    private val getTimeframesUseCase: GetTimeframesUseCase,
    private val getVideosUseCase: GetVideosUseCase,
    private val getFavouritesFlowUseCase: GetFavouritesFlowUseCase,
    private val getDownloadStatusFlowUseCase: GetDownloadStatusFlowUseCase,
    private val updateInProgressDownloadMetadataUseCase: UpdateInProgressDownloadMetadataUseCase,
    downloadVideoUseCase: DownloadVideoUseCase,
    deleteDownloadedVideoUseCase: DeleteDownloadedVideoUseCase,
    updateDownloadMetadataUseCase: UpdateDownloadMetadataUseCase,
    isDownloadSuccessfulUseCase: IsDownloadSuccessfulUseCase,
    getMetadataByDownloadIdUseCase: GetMetadataByDownloadIdUseCase,
    cancelDownloadUseCase: CancelDownloadUseCase,
    isUsingMobileDataUseCase: IsUsingMobileDataUseCase,
    getDownloadItemUseCase: GetDownloadItemUseCase,
    hasSufficientDiskSpaceUseCase: HasSufficientDiskSpaceUseCase,
) : VideoDownloadVideoModel(
    downloadVideoUseCase,
    deleteDownloadedVideoUseCase,
    updateDownloadMetadataUseCase,
    isDownloadSuccessfulUseCase,
    getMetadataByDownloadIdUseCase,
    cancelDownloadUseCase,
    isUsingMobileDataUseCase,
    getDownloadItemUseCase,
    hasSufficientDiskSpaceUseCase,
) {
    // Starts as Loading. Only SetUpPager values carry paging data, so every item-level update
    // below casts to it and returns any other state unchanged.
    private val _videoListStateFlow by lazy { MutableStateFlow<VideoListState>(VideoListState.Data.Loading) }
    val videoListStateFlow = _videoListStateFlow.asStateFlow()

    // Holds the lists the user picks from. Selection is stored as flags on the entries themselves
    // rather than as separate indices. It keeps its default value until initVideoList fills it.
    private val _videoListSourceDataFlow by lazy { MutableStateFlow(VideoListSourceData()) }
    // flatMapLatest drops the previous Pager whenever the source data changes, so a new sort,
    // filter or category starts again from the first page. cachedIn shares and caches the loaded
    // pages in viewModelScope. Because the property is lazy, nothing is built until setUpPager
    // first collects it.
    private val videoPagingDataFlow by lazy {
        _videoListSourceDataFlow.flatMapLatest { videoListDetails ->
            getVideoPagingSourceFlow(videoListDetails)
        }.cachedIn(viewModelScope)
    }

    // Icon tracking and the list load start only after the metadata use case returns. This way the
    // first download statuses they read already include that update.
    init {
        updateInProgressDownloadMetadata {
            initVideoList()
            updateIconButtonStates()
        }
    }

    // Marks the matching item ERROR within the paging data currently shown, leaving all other
    // items as they are. If the state is not SetUpPager, it stays unchanged.
    override fun setDownloadFailed(id: Long) {
        _videoListStateFlow.update { uiState ->
            (_videoListStateFlow.value as? VideoListState.SetUpPager)?.let {
                it.copy(
                    pagingData = it.pagingData.map { data ->
                        if (data.id == id) data.copy(downloadUIState = DownloadUIState.ERROR) else data
                    },
                )
            } ?: uiState
        }
    }

    // Same id match as setDownloadFailed but sets IN_PROGRESS. The update is launched on
    // viewModelScope rather than applied directly in the call.
    override fun setDownloadStateInProgress(id: Long) {
        viewModelScope.launch {
            _videoListStateFlow.update { uiState ->
                (uiState as? VideoListState.SetUpPager)?.let {
                    it.copy(
                        pagingData = it.pagingData.map { data ->
                            if (data.id == id) data.copy(downloadUIState = DownloadUIState.IN_PROGRESS) else data
                        },
                    )
                } ?: uiState
            }
        }
    }

    // Reruns the sync-failure check, refetches the choice lists and sets up paging again. It does
    // not rerun the metadata update or start icon tracking again.
    fun retryFetch() {
        initVideoList()
    }

    // onComplete runs only after the use case returns normally; if the use case throws, the
    // callback is skipped.
    fun updateInProgressDownloadMetadata(onComplete: (() -> Unit)? = null) {
        viewModelScope.launch {
            updateInProgressDownloadMetadataUseCase.invoke()
            onComplete?.invoke()
        }
    }

    // region Init Video List

    private fun initVideoList() {
        // A sync failure short-circuits before any fetch. Only IOException is caught here, so any
        // other exception is not turned into the Error state.
        viewModelScope.launch {
            try {
                if (hasTsoSyncFailure) {
                    _videoListStateFlow.value = VideoListState.Data.SyncFailure
                    return@launch
                }
                _videoListStateFlow.value = VideoListState.Data.Loading
                // The four lists are fetched one after another before the assignment. If any fetch
                // throws IOException, the source data keeps its previous value and the state
                // becomes Error.
                _videoListSourceDataFlow.value = VideoListSourceData(
                    categories = getVideoCategoriesCase.invoke(allowDownloads),
                    sortOptions = getSortOptionsUseCase.invoke(),
                    teams = getTeamsUseCase.invoke(),
                    timeframes = getTimeframesUseCase.invoke(),
                )
                // Reached only after the source data is set, so the first Pager is built from the
                // fetched lists rather than from the defaults.
                setUpPager()
            } catch (e: IOException) {
                Timber.e(e, "Could not fetch video list categories")
                _videoListStateFlow.value = VideoListState.Data.Error
            }
        }
    }

    private fun setUpPager() {
        viewModelScope.launch {
            // Each new PagingData replaces the whole SetUpPager. The source data is read at
            // emission time, so the UI receives the selections next to the pages.
            videoPagingDataFlow.collectLatest { updateDetails ->
                _videoListStateFlow.value = VideoListState.SetUpPager(
                    videoListSourceData = _videoListSourceDataFlow.value,
                    pagingData = updateDetails,
                )
            }
        }
    }

    // Re-evaluates whenever the favourites or the download statuses emit. If the current state is
    // not SetUpPager, the lambda yields null, and the collector below then leaves the state
    // unchanged.
    private fun updateIconButtonStates() {
        viewModelScope.launch {
            combine(
                getFavouritesFlowUseCase(),
                getDownloadStatusFlowUseCase(),
            ) { favouriteIds, downloadStatus ->
                val pager = _videoListStateFlow.value as? VideoListState.SetUpPager
                pager?.let {
                    // Only the first selected category decides which branch runs; with none
                    // selected, the else branch applies.
                    val category = pager.videoListSourceData.categories.firstOrNull { it.isSelected }
                    when {
                        // In the favourites category, items whose id is not in favouriteIds are
                        // dropped. The flags on the kept items are not rewritten.
                        category?.isFavourite() == true -> pager.pagingData.filter {
                            favouriteIds.contains(it.id)
                        }
                        // In the downloads category, an item is kept if its id has any entry in
                        // the status map, whatever that status is.
                        category?.isDownloads() == true -> pager.pagingData.filter {
                            downloadStatus.keys.contains(it.id)
                        }
                        else -> pager.pagingData.map {
                            val isFavourite = favouriteIds.contains(it.id)
                            val status = downloadStatus[it.id]
                            // An id with no entry in the map becomes AVAILABLE. Example: an item
                            // with id 7, where favouriteIds contains 7 and downloadStatus[7] is
                            // FAILED, becomes isFavourite = true with downloadUIState ERROR.
                            val downloadState = when (status) {
                                DownloadStatus.IN_PROGRESS -> DownloadUIState.IN_PROGRESS
                                DownloadStatus.COMPLETE -> DownloadUIState.COMPLETE
                                DownloadStatus.FAILED -> DownloadUIState.ERROR
                                else -> DownloadUIState.AVAILABLE
                            }
                            it.copy(
                                isFavourite = isFavourite,
                                downloadUIState = downloadState,
                            )
                        }
                    }
                }
            }.collectLatest { updatedPagingData ->
                _videoListStateFlow.update { uiState ->
                    updatedPagingData?.let {
                        (uiState as? VideoListState.SetUpPager)?.let { setUpPager ->
                            setUpPager.copy(
                                pagingData = updatedPagingData.map { it },
                            )
                        }
                    } ?: uiState
                }
            }
        }
    }

    // Exactly the given index becomes selected and every other category is cleared; an
    // out-of-range index clears all of them. Categories that are neither StaticCategory nor
    // DynamicCategory keep their flags. For example, index 2 over four categories selects only the
    // third. The change restarts paging.
    fun onCategoryIndexSelected(
        index: Int,
    ) {
        _videoListSourceDataFlow.update { videoSourceData ->
            videoSourceData.copy(
                categories = videoSourceData.categories.mapIndexed { currentIndex, category ->
                    when (category) {
                        is StaticCategory -> category.copy(isSelected = currentIndex == index)
                        is DynamicCategory -> category.copy(isSelected = currentIndex == index)
                        else -> category
                    }
                },
            )
        }
    }

    // Only persists the change. The icon then updates through the favourites flow combined in
    // updateIconButtonStates.
    fun onFavouriteClick(id: Long, isFavourite: Boolean) {
        viewModelScope.launch {
            updateFavouriteUseCase.invoke(id, isFavourite)
        }
    }

    // A null sortOptions list stays null. getVideoPagingSourceFlow later turns the selection into
    // a position with indexOfFirst, which gives -1 when nothing is selected.
    fun onSortIndexSelected(index: Int) {
        _videoListSourceDataFlow.update {
            it.copy(
                sortOptions = it.sortOptions?.mapIndexed { currentIndex, sortOptionUi ->
                    sortOptionUi.copy(
                        selected = index == currentIndex,
                    )
                },
            )
        }
    }

    // Teams are matched by id and timeframes by name. An empty teams list deselects every team.
    // Both lists are left null if they were null.
    fun onFilterValueChange(teams: List<Team>, timeframe: Timeframe?) {
        _videoListSourceDataFlow.update {
            it.copy(
                teams = it.teams?.map { team ->
                    team.copy(
                        isSelected = teams.any { selectedTeam -> selectedTeam.id == team.id },
                    )
                },
                timeframes = it.timeframes?.map { currentTimeframe ->
                    currentTimeframe.copy(
                        isSelected = currentTimeframe.name == timeframe?.name,
                    )
                },
            )
        }
    }

    // Clears team and timeframe selections while keeping the category and sort, and this restarts
    // paging.
    fun onClearFilter() {
        _videoListSourceDataFlow.update {
            it.copy(
                teams = it.teams?.map { team -> team.copy(isSelected = false) },
                timeframes = it.timeframes?.map { timeframe -> timeframe.copy(isSelected = false) },
            )
        }
    }

    // endregion Init Video List

    // region Paging Source

    fun updateLoadState(loadState: LoadState, isEmptyState: Boolean) {
        // isEmptyState is consulted only for NotLoading; Error and Loading map directly. This does
        // nothing unless the state is SetUpPager.
        _videoListStateFlow.update { videoListState ->
            (videoListState as? VideoListState.SetUpPager)?.let { uiState ->
                uiState.copy(
                    pagingState = when (loadState) {
                        is LoadState.Error -> PagingState.Error
                        is LoadState.Loading -> PagingState.Loading
                        is LoadState.NotLoading -> when (isEmptyState) {
                            true -> PagingState.Empty()
                            // An existing Complete state is kept so its nextPageError, isLastItem and
                            // shouldAutoRetry flags survive repeated NotLoading reports; only
                            // other states become a fresh Complete.
                            false -> uiState.pagingState.takeIf { it is PagingState.Complete }
                                ?: PagingState.Complete()
                        }
                    },
                )
            } ?: videoListState
        }
    }

    // nextPageError is set only on a Complete state; Loading, Error and Empty are returned
    // unchanged.
    fun onNextPageError() {
        _videoListStateFlow.update { videoListState ->
            (videoListState as? VideoListState.SetUpPager)?.let { uiState ->
                when (val pagingState = uiState.pagingState) {
                    is PagingState.Complete -> uiState.copy(
                        pagingState = pagingState.copy(
                            nextPageError = true,
                        ),
                    )

                    else -> videoListState
                }
            } ?: videoListState
        }
    }

    fun onShouldAutoRetry(shouldAutoRetry: Boolean) {
        _videoListStateFlow.update { videoListState ->
            (videoListState as? VideoListState.SetUpPager)?.let { uiState ->
                if (uiState.pagingState is PagingState.Complete) {
                    // A new Complete is built here, so nextPageError and isLastItem go back to their
                    // defaults, unlike onLastItemReached which copies the current state.
                    uiState.copy(
                        pagingState = PagingState.Complete(shouldAutoRetry = shouldAutoRetry),
                    )
                } else {
                    // Outside Complete, the flag is dropped rather than stored for later.
                    videoListState
                }
            } ?: videoListState
        }
    }

    // Copies the current Complete, so nextPageError and shouldAutoRetry keep their values.
    fun onLastItemReached(isLastItem: Boolean) {
        _videoListStateFlow.update { videoListState ->

            (videoListState as? VideoListState.SetUpPager)?.let { uiState ->
                when (val pagingState = uiState.pagingState) {
                    is PagingState.Complete -> uiState.copy(
                        pagingState = pagingState.copy(
                            isLastItem = isLastItem,
                        ),
                    )

                    else -> videoListState
                }
            } ?: videoListState
        }
    }

    // endregion Paging Source

    // region Set Up Pager

    private fun getVideoPagingSourceFlow(
        videoListSourceData: VideoListSourceData,
    ): Flow<PagingData<VideoThumbnailDetail>> {
        // Pages hold 10 items. The factory lambda runs for each new PagingSource, but it reads the
        // captured source data, so every source of this Pager uses the same selections.
        return Pager(config = PagingConfig(pageSize = 10)) {
            val selectedCategory = videoListSourceData.categories.firstOrNull { it.isSelected }
            // Null when sortOptions is null, -1 when no option is selected, and otherwise the
            // position; for example, options [A, B selected, C] give 1.
            val selectedSort = videoListSourceData.sortOptions?.indexOfFirst { it.selected }
            // Null teams become an empty list, so the paging source always receives a list.
            val selectedTeams = videoListSourceData.teams?.filter { it.isSelected } ?: emptyList()
            // Null when no timeframe is selected or when the list itself is null.
            val selectedTimeframe = videoListSourceData.timeframes?.firstOrNull { it.isSelected }
            GetVideoPagingSource(
                getVideosUseCase,
                selectedCategory,
                selectedSort,
                selectedTeams,
                selectedTimeframe,
                allowDownloads,
            )
        }.flow
    }

    // endregion Set Up Pager

    companion object {
        /**
         * Ignores modelClass and always creates through the assisted factory. The cast to T is
         * unchecked, so callers are expected to request VideoListViewModel with this factory.
         */
        fun provideFactory(
            assistedFactory: VideoListViewModelFactory,
            hasTsoSyncFailure: Boolean,
            allowDownloads: Boolean,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(hasTsoSyncFailure, allowDownloads) as T
            }
        }
    }

    // region Landing Video Search

    @ExcludeFromJacocoGeneratedReport
    override suspend fun fetchQueryHistory(): Flowable<List<String>> {
        // History is a Flowable that emits a single empty list.
        return flowOf(emptyList<String>()).asFlowable()
    }

    @ExcludeFromJacocoGeneratedReport
    override suspend fun fetchSuggestions(query: String): List<String> {
        // Suggestions are always an empty list, whatever the query.
        return emptyList()
    }

    @ExcludeFromJacocoGeneratedReport
    override suspend fun fetchResults(query: String): Flowable<List<VideoThumbnailDetail>> {
        // Results, like history, are a Flowable that emits a single empty list, whatever the
        // query.
        return flowOf(emptyList<VideoThumbnailDetail>()).asFlowable()
    }

    // endregion Landing Video Search
}
