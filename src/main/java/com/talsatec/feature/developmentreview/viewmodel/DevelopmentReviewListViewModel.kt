/*
 * Drives a list screen of development reviews. It checks a sync-failure flag and the player id,
 * loads categories and filters, and feeds them into a Paging pager whose pages are published as
 * the list state. The source-data flow is the hub: every change to categories or filters through
 * updateSourceData or clearAllFilters restarts the pager through flatMapLatest. Callers report
 * Paging load states and paging signals back through updateLoadState and updatePagingState, and
 * these act only while the state is SetUpPager. playerId must be set before the pager builds a
 * source or selectedDevelopmentReview runs, because both call requireNotNull on it.
 */
package com.talsatec.feature.developmentreview.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.talsatec.feature.common.R
import com.talsatec.feature.common.state.PagingState
import com.talsatec.feature.developmentreview.data.local.model.DevelopmentReviewSourceData
import com.talsatec.feature.developmentreview.data.local.model.DevelopmentReviewUi
import com.talsatec.feature.developmentreview.data.local.model.getFilterSelection
import com.talsatec.feature.developmentreview.paging.DevelopmentReviewPagingSource
import com.talsatec.feature.developmentreview.state.DataErrorType
import com.talsatec.feature.developmentreview.state.DevelopmentReviewFilterState
import com.talsatec.feature.developmentreview.state.DevelopmentReviewListEffect
import com.talsatec.feature.developmentreview.state.DevelopmentReviewListState
import com.talsatec.feature.developmentreview.state.DevelopmentReviewPagingState
import com.talsatec.feature.developmentreview.usecase.GetDevelopmentReviewCategoriesUseCase
import com.talsatec.feature.developmentreview.usecase.GetDevelopmentReviewFiltersUseCase
import com.talsatec.feature.developmentreview.usecase.GetDevelopmentReviewsUseCase
import com.talsatec.network.tso.usecase.GetPlayerIdUseCase
import com.talsatec.views.common.model.Message
import com.talsatec.views.common.resources.StringResourcesUtil
import com.talsatec.views.tso.ui.model.StaticCategory

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.io.IOException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * hasTsoSyncFailure is fixed for the life of the instance, so when it is true every retry or
 * reload ends in SyncFailure without calling any use case.
 */
class DevelopmentReviewListViewModel
@AssistedInject
constructor(
    @Assisted("hasTsoSyncFailure") private val hasTsoSyncFailure: Boolean,
    private val getDevelopmentReviewsUseCase: GetDevelopmentReviewsUseCase,
    private val getDevelopmentReviewFiltersUseCase: GetDevelopmentReviewFiltersUseCase,
    private val getDevelopmentReviewCategoriesUseCase: GetDevelopmentReviewCategoriesUseCase,
    private val getPlayerIdUseCase: GetPlayerIdUseCase,
    private val stringResourcesUtil: StringResourcesUtil
) :
    ViewModel() {
    // Set by verifyPlayerAvailability to the looked-up id, which may be null. The pager reads it
    // only when it builds a paging source.
    private var playerId: Long? = null

    // Starts as Loading, so the screen shows loading until the first player check finishes.
    private val _developmentReviewListState: MutableStateFlow<DevelopmentReviewListState> by lazy {
        MutableStateFlow(DevelopmentReviewListState.Data.Loading)
    }
    val developmentReviewListState: StateFlow<DevelopmentReviewListState> =
        _developmentReviewListState.asStateFlow()

    // Has no replay or buffer: emit suspends until collectors receive the value, and a value
    // emitted while nothing collects is lost.
    private val _developmentReviewListEffect: MutableSharedFlow<DevelopmentReviewListEffect> = MutableSharedFlow()
    val developmentReviewListEffect: SharedFlow<DevelopmentReviewListEffect> =
        _developmentReviewListEffect.asSharedFlow()

    // Starts from the default-constructed source data, and getDevelopmentReviews replaces it once
    // categories and filters arrive.
    private val developmentReviewSourceDataState: MutableStateFlow<DevelopmentReviewSourceData> by lazy {
        MutableStateFlow(DevelopmentReviewSourceData())
    }

    // flatMapLatest drops the previous pager whenever the source data changes, for example when a
    // new category is picked. cachedIn keeps loaded pages in viewModelScope so another collector
    // reuses them.
    private val developmentReviewPagingFlow: Flow<PagingData<DevelopmentReviewUi>> by lazy {
        developmentReviewSourceDataState.flatMapLatest(::getDevelopmentReviewPagingFlow).cachedIn(viewModelScope)
    }

    private val _addNewReviewState: MutableStateFlow<AddNewReviewResult> by lazy {
        MutableStateFlow(
            AddNewReviewResult.None
        )
    }
    val addNewReviewState: StateFlow<AddNewReviewResult> = _addNewReviewState.asStateFlow()

    // Starts the check-and-load chain as soon as the view model is created.
    init {
        verifyPlayerAvailability()
    }

    // On VerifyPlayer the retry reruns the whole chain. On DevelopmentReviews it skips the player
    // lookup and reloads only categories and filters.
    fun refreshDevelopmentReviews(dataErrorType: DataErrorType) {
        when (dataErrorType) {
            DataErrorType.VerifyPlayer -> verifyPlayerAvailability()
            DataErrorType.DevelopmentReviews -> getDevelopmentReviews()
        }
    }

    // Publishes the success result first, then reloads the list from the player check onward.
    fun onAddNewReviewSuccess(message: Message) {
        _addNewReviewState.value = AddNewReviewResult.Success(message)
        reloadData()
    }

    // Going back to Loading replaces the current SetUpPager, so load-state updates are ignored
    // until a new pager emission arrives.
    private fun reloadData() {
        _developmentReviewListState.value = DevelopmentReviewListState.Data.Loading
        verifyPlayerAvailability()
    }

    // Chooses one outcome: the sync-failure flag gives SyncFailure, a null id gives Unavailable,
    // and any other id goes on to getDevelopmentReviews. Only an IOException is turned into
    // Error(VerifyPlayer); other exceptions are not caught here.
    private fun verifyPlayerAvailability() {
        viewModelScope.launch {
            if (hasTsoSyncFailure) {
                _developmentReviewListState.value = DevelopmentReviewListState.Data.SyncFailure
            } else {
                try {
                    val playerId = getPlayerIdUseCase()
                    if (playerId != null) {
                        getDevelopmentReviews()
                    } else {
                        _developmentReviewListState.value = DevelopmentReviewListState.Data.Unavailable
                    }

                    this@DevelopmentReviewListViewModel.playerId = playerId
                } catch (e: IOException) {
                    Timber.e(e, "Error checking player availability")
                    _developmentReviewListState.value = DevelopmentReviewListState.Data.Error(DataErrorType.VerifyPlayer)
                }
            }
        }
    }

    // Fetches categories, then filters, one after the other. An IOException from either call
    // leaves the source data unchanged and sets Error(DevelopmentReviews), which
    // refreshDevelopmentReviews can retry.
    private fun getDevelopmentReviews() {
        viewModelScope.launch {
            try {
                val developmentReviewCategories = getDevelopmentReviewCategoriesUseCase()
                val developmentReviewFilters = getDevelopmentReviewFiltersUseCase()
                // StateFlow ignores a value equal to the current one, so loading identical data
                // does not restart the pager.
                developmentReviewSourceDataState.value =
                    DevelopmentReviewSourceData(developmentReviewCategories, developmentReviewFilters)
                setUpPager()
            } catch (e: IOException) {
                Timber.e(e, "Error fetching development review filters")
                _developmentReviewListState.value = DevelopmentReviewListState.Data.Error(
                    DataErrorType.DevelopmentReviews
                )
            }
        }
    }

    // Each emitted PagingData replaces the whole state with SetUpPager, paired with the source
    // data current at that moment. collectLatest drops unfinished work for an older emission when
    // a newer one arrives.
    private fun setUpPager() {
        viewModelScope.launch {
            developmentReviewPagingFlow.collectLatest {
                _developmentReviewListState.value =
                    DevelopmentReviewListState.SetUpPager(
                        it,
                        developmentReviewSourceDataState.value
                    )
            }
        }
    }

    // Maps Paging's LoadState to PagingState only while the state is SetUpPager and its paging
    // state is not yet Complete. After that, later load states are ignored until a new SetUpPager
    // emission, and any other list state is returned as it is.
    fun updateLoadState(loadState: LoadState, isEmptyState: Boolean) {
        _developmentReviewListState.update { developmentReviewListState ->
            (developmentReviewListState as? DevelopmentReviewListState.SetUpPager)?.let { setUpPager ->
                if (setUpPager.pagingState !is PagingState.Complete) {
                    setUpPager.copy(
                        pagingState = when (loadState) {
                            is LoadState.Error -> PagingState.Error
                            is LoadState.Loading -> PagingState.Loading

                            is LoadState.NotLoading -> {
                                if (isEmptyState) {
                                    // Empty tells the UI whether filters caused the empty result,
                                    // e.g. one chosen choice across any filter gives
                                    // isFilterSelected = true.
                                    PagingState.Empty(
                                        isFilterSelected = setUpPager.developmentReviewSourceData.filters.flatMap { it.choicesUi }
                                            .any { it.selected }
                                    )
                                } else {
                                    PagingState.Complete()
                                }
                            }
                        }
                    )
                } else {
                    developmentReviewListState
                }
            } ?: developmentReviewListState
        }
    }

    // Acts only on a Complete paging state. LastItemReached copies isLastItem and Error sets
    // nextPageError. AutoRetry builds a fresh Complete holding only shouldAutoRetry, so the other
    // flags go back to Complete's defaults.
    fun updatePagingState(devPagingState: DevelopmentReviewPagingState) {
        _developmentReviewListState.update { developmentReviewListState ->
            (developmentReviewListState as? DevelopmentReviewListState.SetUpPager)?.let { setUpPager ->
                val pagingErrorState = setUpPager.pagingState

                if (pagingErrorState is PagingState.Complete) {
                    when (devPagingState) {
                        is DevelopmentReviewPagingState.LastItemReached ->
                            setUpPager.copy(
                                pagingState = pagingErrorState.copy(
                                    isLastItem = devPagingState.isLastItem
                                )
                            )

                        is DevelopmentReviewPagingState.Error ->
                            setUpPager.copy(
                                pagingState = pagingErrorState.copy(
                                    nextPageError = true
                                )
                            )

                        is DevelopmentReviewPagingState.AutoRetry ->
                            setUpPager.copy(
                                pagingState = PagingState.Complete(
                                    shouldAutoRetry = devPagingState.isAutoRetry
                                )
                            )
                    }
                } else {
                    developmentReviewListState
                }
            } ?: developmentReviewListState
        }
    }

    // Any change made here emits new source data and restarts the pager through flatMapLatest.
    fun updateSourceData(filterState: DevelopmentReviewFilterState) {
        developmentReviewSourceDataState.update { list ->
            when (filterState) {
                is DevelopmentReviewFilterState.Category -> {
                    // Only the item at selectedIndex ends up selected; for example, index 2 of
                    // four categories gives false, false, true, false. An index outside the list
                    // selects none, and the pager needs exactly one selected category for its
                    // requireNotNull.
                    list.copy(
                        categories = list.categories.mapIndexed { index, category ->
                            when (category) {
                                is StaticCategory ->
                                    category.copy(
                                        isSelected = when (index) {
                                            filterState.selectedIndex -> true
                                            else -> false
                                        }
                                    )

                                else -> {
                                    // Every category must be a StaticCategory, because only that
                                    // type can be copied with a new selection.
                                    throw IllegalStateException("Unknown development review category type")
                                }
                            }
                        }
                    )
                }

                is DevelopmentReviewFilterState.FilterType -> {
                    // The filters are replaced wholesale by the list the caller supplies.
                    list.copy(filters = filterState.developmentReviewFiltersUi)
                }
            }
        }
    }

    // Keeps every filter and choice but sets each choice to unselected, so a later Empty state
    // reports isFilterSelected = false.
    fun clearAllFilters() {
        developmentReviewSourceDataState.update {
            val resetFilters =
                it.filters.map { developmentReviewFilter ->
                    developmentReviewFilter.copy(choicesUi = developmentReviewFilter.choicesUi.map { choice ->
                        choice.copy(selected = false)
                    })
                }
            it.copy(
                filters = resetFilters
            )
        }
    }

    // Emitting runs in a coroutine because emit suspends until collectors take the effect.
    // playerId must already be set, or requireNotNull throws.
    fun selectedDevelopmentReview(developmentReviewId: Long) {
        viewModelScope.launch {
            _developmentReviewListEffect.emit(
                DevelopmentReviewListEffect.EditReview(requireNotNull(playerId), developmentReviewId)
            )
        }
    }

    // The factory lambda runs each time Paging needs a new source, so playerId and the selected
    // category are read at that moment. The first selected category is used, and the filter
    // selections are looked up by the localized type and club labels.
    private fun getDevelopmentReviewPagingFlow(developmentReviewSourceData: DevelopmentReviewSourceData) = Pager(
        config = PagingConfig(pageSize = 20)
    ) {
        DevelopmentReviewPagingSource(
            getDevelopmentReviewsUseCase = getDevelopmentReviewsUseCase,
            playerId = requireNotNull(playerId),
            category = requireNotNull(developmentReviewSourceData.categories.firstOrNull {
                it.isSelected
            }),
            reportTypes = developmentReviewSourceData.getFilterSelection(stringResourcesUtil.getString(R.string.label_type)),
            clubs = developmentReviewSourceData.getFilterSelection(stringResourcesUtil.getString(R.string.label_club))
        )
    }.flow

    // Setting None clears the success result so it is not shown again.
    fun onSuccessNotificationCleared() {
        viewModelScope.launch {
            _addNewReviewState.emit(AddNewReviewResult.None)
        }
    }

    // None is the resting state, and Success carries the message for one display.
    sealed class AddNewReviewResult {
        object None : AddNewReviewResult()
        class Success(val message: Message) : AddNewReviewResult()
    }

    companion object {
        /**
         * Passes the sync-failure flag to the assisted factory. The cast is unchecked because this
         * view model is returned whatever modelClass asks for.
         */
        fun provideFactory(
            assistedFactory: DevelopmentReviewListViewModelFactory,
            hasTsoSyncFailure: Boolean
        ):
            ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    assistedFactory.create(
                        hasTsoSyncFailure
                    ) as T
            }
    }
}
