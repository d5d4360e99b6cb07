/*
 * Draws the development review list screen as Compose UI and picks what to show from the view
 * model's list state. The loading, sync-failure, error and unavailable states each show a spinner
 * or a message screen, and their buttons call back into the fragment. The pager state shows a
 * scaffold with the list content and a snackbar host. It also feeds the paging data into the
 * fragment's review adapter and starts the refresh and append load-state observers, all tied to
 * the composition's lifecycle owner.
 */
package com.talsatec.feature.developmentreview.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Subscriptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.talsatec.feature.common.R as StringsR
import com.talsatec.feature.developmentreview.compose.DevelopmentReviewListErrorComposable
import com.talsatec.feature.developmentreview.state.DataErrorType
import com.talsatec.feature.developmentreview.state.DevelopmentReviewListState
import com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewListViewModel
import com.talsatec.views.common.R
import com.talsatec.views.templateui.compose.CircularProgressComposable
import com.talsatec.views.templateui.compose.CollapsibleHeaderComposable
import com.talsatec.views.templateui.compose.ListStateComposable

import kotlinx.coroutines.launch

/**
 * Keeps the fragment so the composable can reach its view model, adapter, strings and navigation;
 * callers run it as a function inside a composition.
 */
internal class DevelopmentReviewListFragmentOnCreateView(private val fragment: DevelopmentReviewListFragment) {

    @Composable
    operator fun invoke() {
        // Both flows are collected only while the lifecycle is at least STARTED, and each new
        // value recomposes this function.
        val pageState by fragment.viewModel.developmentReviewListState.collectAsStateWithLifecycle()
        val addNewReviewProcessState by fragment.viewModel.addNewReviewState.collectAsStateWithLifecycle()
        // This lifecycle owner is passed to the paging submission and to both load-state observers
        // below.
        val owner = LocalLifecycleOwner.current

        Box(
            modifier = Modifier.background(colorResource(id = R.color.white)),
            contentAlignment = Alignment.TopStart
        ) {
            // Both states are remembered above the `when`, so they survive switches between
            // branches; the same scroll state is passed to the header, the error screens and the
            // list content.
            val scrollState = rememberScrollState()
            val scaffoldState = rememberScaffoldState()

            // Copying into a local val lets the branches smart-cast the delegated state.
            when (val state = pageState) {
                is DevelopmentReviewListState.Data -> {
                    // Each Data subtype maps to one screen. In Error, the reload button shows only
                    // for DevelopmentReviews, not VerifyPlayer. Retry passes that same error type
                    // back to refreshDevelopmentReviews, so the view model knows which load to
                    // repeat.
                    when (state) {
                        is DevelopmentReviewListState.Data.Loading ->
                            CircularProgressComposable()
                        is DevelopmentReviewListState.Data.SyncFailure -> {
                            CollapsibleHeaderComposable(
                                title = fragment.getString(StringsR.string.label_reviews),
                                scroll = scrollState,
                            )
                            // Both the action and the custom description are empty lambdas, so
                            // tapping this screen's action does nothing.
                            ListStateComposable(
                                title = stringResource(id = StringsR.string.development_reviews_tso_sync_failure_title),
                                description = stringResource(id = StringsR.string.development_reviews_tso_sync_failure_description),
                                icon = Icons.Outlined.Subscriptions,
                                iconDescription = stringResource(id = R.string.subscription),
                                customDescription = {},
                                onActionClick = {}
                            )
                        }
                        is DevelopmentReviewListState.Data.Error ->
                            DevelopmentReviewListErrorComposable(
                                scrollState = scrollState,
                                title = stringResource(id = R.string.unable_to_view_page),
                                description = stringResource(id = R.string.check_connection_and_try_again),
                                showReload = when (state.dataErrorType) {
                                    is DataErrorType.VerifyPlayer -> false
                                    is DataErrorType.DevelopmentReviews -> true
                                },
                                onRetryClick = {
                                    fragment.viewModel.refreshDevelopmentReviews(state.dataErrorType)
                                },
                                onActionClick = { fragment.navigateToAddReview() },
                                onBackClick = { fragment.handleBackAction() }
                            )

                        is DevelopmentReviewListState.Data.Unavailable ->
                            DevelopmentReviewListErrorComposable(
                                scrollState = scrollState,
                                title = stringResource(id = StringsR.string.label_reviews_sync_failed),
                                description = stringResource(R.string.label_it_looks_like_you_cannot_get_to_this_right),
                                showReload = false,
                                onBackClick = { fragment.handleBackAction() },
                            )
                    }
                }

                is DevelopmentReviewListState.SetUpPager -> {

                    (addNewReviewProcessState as? DevelopmentReviewListViewModel.AddNewReviewResult.Success)?.message?.let { message ->
                        LaunchedEffect(Unit) {
                            // The key is Unit, so the snackbar shows once each time a Success
                            // message enters this branch. A later change of message while it stays
                            // composed does not show it again.
                            showSuccessSnackbar(scaffoldState, message, fragment)
                        }
                    }

                    // This scope belongs to the pager branch's composition, so scroll jobs
                    // launched here are cancelled when the branch leaves.
                    val coroutineScope = rememberCoroutineScope()
                    // Each call launches a new job that jumps the shared scroll state to offset 0
                    // without animation.
                    val resetScrollState = {
                        coroutineScope.launch {
                            scrollState.scrollTo(0)
                        }
                    }

                    // The snackbar host reads the add-review result through rememberUpdatedState,
                    // so it always sees the latest value. The content builds the list composable
                    // and then calls it with the scaffold's padding values.
                    Scaffold(
                        scaffoldState = scaffoldState,
                        snackbarHost = {
                            addNewReviewSnackbarHost(it, rememberUpdatedState(addNewReviewProcessState))
                        },
                        content = {
                            DevelopmentReviewListContent(
                                pager = state,
                                state = scrollState,
                                fragment = fragment,
                                resetScrollState = resetScrollState
                            )(it)
                        }
                    )

                    with(fragment.developmentReviewAdapter) {
                        // Paging collection is bound to the composition's lifecycle owner rather
                        // than a coroutine scope here, and restarts only for a new pagingData.
                        LaunchedEffect(state.pagingData) {
                            submitData(owner.lifecycle, state.pagingData)
                        }

                        // Keyed on itemCount as read during composition, so a recomposition that
                        // sees a different count cancels the old refresh observer and starts a new
                        // one.
                        LaunchedEffect(itemCount) {
                            fragment.observeRefreshLoadState(this@with, owner)
                        }

                        // The append observer starts once and runs for as long as the pager branch
                        // stays composed.
                        LaunchedEffect(Unit) {
                            fragment.observeAppendLoadState(this@with, owner)
                        }
                    }
                }
            }
        }
    }
}
