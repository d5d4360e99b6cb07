/*
 * Turns the review adapter's Paging load states into view-model updates, collecting only while the
 * owner's lifecycle is at least STARTED. One collector reports the refresh state together with
 * whether the list is empty. The other maps the append state to a paging state. Each call suspends
 * until it is cancelled, so the two must run in separate coroutines.
 */
package com.talsatec.feature.developmentreview.ui.fragment

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.paging.LoadState

import com.talsatec.feature.developmentreview.adapter.DevelopmentReviewAdapter
import com.talsatec.feature.developmentreview.state.DevelopmentReviewPagingState

import kotlinx.coroutines.flow.distinctUntilChangedBy

/**
 * Observers that update the view model's load and paging state from the adapter's load states.
 */

internal suspend fun DevelopmentReviewListFragment.observeRefreshLoadState(
    adapter: DevelopmentReviewAdapter,
    lifecycleOwner: LifecycleOwner
) {
    // Emits only when source.refresh changes, so emptiness is checked at refresh transitions. A
    // refresh ending with zero items reports isEmptyState true.
    adapter.loadStateFlow
        .flowWithLifecycle(lifecycleOwner.lifecycle)
        .distinctUntilChangedBy { it.source.refresh }
        .collect {
            viewModel.updateLoadState(
                loadState = it.source.refresh,
                isEmptyState = developmentReviewAdapter.itemCount == 0
            )
        }
}

internal suspend fun DevelopmentReviewListFragment.observeAppendLoadState(
    adapter: DevelopmentReviewAdapter,
    lifecycleOwner: LifecycleOwner
) {
    adapter.loadStateFlow
        .flowWithLifecycle(lifecycleOwner.lifecycle)
        .distinctUntilChangedBy { it.source.append }
        .collect {
            // LoadState has exactly three subtypes, so this when covers every case. Loading or
            // NotLoading clears auto-retry, and Error marks the paging state as failed.
            when (it.append) {
                is LoadState.Loading, is LoadState.NotLoading -> {
                    viewModel.updatePagingState(DevelopmentReviewPagingState.AutoRetry(false))
                }

                is LoadState.Error -> {
                    viewModel.updatePagingState(DevelopmentReviewPagingState.Error)
                }
            }
        }
}
