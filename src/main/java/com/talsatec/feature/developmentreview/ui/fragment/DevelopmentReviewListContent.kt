/*
 * Draws the development review list screen as one Compose column. A header is built from the
 * pager's categories and filters, and below it the paging list sits inside a load-state wrapper.
 * User actions from the header and the list go to the fragment's view model or its review adapter.
 * Category and filter changes update the view model's source data first and then call
 * resetScrollState. The same ScrollState drives the header and the list's verticalScroll.
 */
package com.talsatec.feature.developmentreview.ui.fragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.talsatec.feature.developmentreview.compose.DevelopmentReviewHeaderComposable
import com.talsatec.feature.developmentreview.compose.DevelopmentReviewListStateComposable
import com.talsatec.feature.developmentreview.state.DevelopmentReviewFilterState
import com.talsatec.feature.developmentreview.state.DevelopmentReviewListState
import com.talsatec.feature.developmentreview.state.DevelopmentReviewPagingState
import com.talsatec.views.common.utility.isTablet
import com.talsatec.views.templateui.compose.PagingListComposable

import kotlinx.coroutines.Job

/**
 * Holds the pager snapshot, scroll state and fragment so the screen body can be passed around as
 * one callable object.
 */
internal class DevelopmentReviewListContent(
    private val pager: DevelopmentReviewListState.SetUpPager,
    private val state: ScrollState,
    private val fragment: DevelopmentReviewListFragment,
    private val resetScrollState: () -> Job
) {
    /**
     * Because of operator invoke, an instance is called like a composable function, for example
     * content(paddingValues) inside a scaffold.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Categories and filters are read from the pager each time this runs, so a new pager
            // snapshot brings new header data.
            val developmentReviewSourceData = pager.developmentReviewSourceData
            val categories = developmentReviewSourceData.categories
            val filters = developmentReviewSourceData.filters
            val context = LocalContext.current
            val tablet = context.isTablet

            // The Job returned by resetScrollState is not kept. The source-data update always runs
            // before the scroll reset.
            DevelopmentReviewHeaderComposable(
                state,
                categories,
                filters,
                tablet,
                onClickAddReview = {
                    fragment.navigateToAddReview()
                },
                onCategorySelected = {
                    fragment.viewModel.updateSourceData(
                        DevelopmentReviewFilterState.Category(it)
                    )
                    resetScrollState()
                },
                onFiltersChanged = {
                    fragment.viewModel.updateSourceData(
                        DevelopmentReviewFilterState.FilterType(it)
                    )
                    resetScrollState()
                },
                onBackClick = {
                    fragment.handleBackAction()
                }
            )

            // Retry goes straight to the adapter. A displayed snackbar sets AutoRetry(true) in the
            // view model.
            DevelopmentReviewListStateComposable(
                pagingState = pager.pagingState,
                onRetry = {
                    fragment.developmentReviewAdapter.retry()
                },
                onSnackbarDisplayed = {
                    fragment.viewModel.updatePagingState(
                        DevelopmentReviewPagingState.AutoRetry(true)
                    )
                },
                onClearAllFilters = {
                    fragment.viewModel.clearAllFilters()
                }
            ) {
                // LastItemReached is true only when the reported count equals the adapter's
                // current itemCount. For example, 20 against 20 gives true, and 20 against 40
                // gives false.
                PagingListComposable(
                    modifier = Modifier
                        .verticalScroll(state),
                    onPagingDataAdapter = { fragment.developmentReviewAdapter },
                    onLastIndexReached = { itemCount ->
                        fragment.viewModel.updatePagingState(
                            DevelopmentReviewPagingState.LastItemReached(
                                itemCount == fragment.developmentReviewAdapter.itemCount
                            )
                        )
                    }
                )
            }
        }
    }
}
