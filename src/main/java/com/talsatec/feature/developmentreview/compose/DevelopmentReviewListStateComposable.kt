/*
 * Shows the development review list area for a given PagingState: a loading view, a retry error
 * view, one of two empty views chosen by whether a filter is active, or the caller's paged list
 * with a snackbar overlay. The list content and every user action come from the caller through the
 * composable lambda and the callbacks. The snackbar host state and the pending message live here,
 * and the message is cleared once its snackbar is dismissed. In the Complete state, the last-item
 * flags are read during composition to either retry or queue an error message. Previews render
 * each state with empty callbacks.
 */
package com.talsatec.feature.developmentreview.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.paging.PagingData
import com.talsatec.feature.common.R
import com.talsatec.feature.common.state.PagingState
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.developmentreview.adapter.DevelopmentReviewAdapter
import com.talsatec.feature.developmentreview.data.local.model.DevelopmentReviewUi
import com.talsatec.views.common.model.Message
import com.talsatec.views.templateui.compose.ListStateComposable
import com.talsatec.views.templateui.compose.PagingListComposable
import com.talsatec.views.templateui.compose.SnackbarHostComposable
import com.talsatec.views.templateui.compose.SnackbarLaunchedEffect
import com.talsatec.views.templateui.compose.UnableToLoadListStateComposable

@Composable
@Suppress("LongParameterList")
internal fun DevelopmentReviewListStateComposable(
    pagingState: PagingState,
    onRetry: () -> Unit,
    onSnackbarDisplayed: () -> Unit,
    onClearAllFilters: () -> Unit,
    onPagingComposable: @Composable () -> Unit,
) {
    // remember keeps the same host across recompositions so a snackbar being shown is not lost,
    // but unlike message it is not saved across configuration changes.
    val snackbarHostState = remember { SnackbarHostState() }
    // rememberSaveable keeps a pending message across configuration changes, which needs Message
    // to be storable by the default saver.
    var message by rememberSaveable { mutableStateOf<Message?>(null) }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each branch replaces the whole column content, so the snackbar host exists only in the
        // Complete branch; a message kept from earlier shows again once the state returns to
        // Complete.
        when (pagingState) {
            is PagingState.Loading -> {
                DevelopmentReviewListLoadingComposable()
            }
            is PagingState.Error -> {
                // The error view passes its retry action straight to onRetry.
                UnableToLoadListStateComposable { onRetry() }
            }
            is PagingState.Empty -> {
                // An empty result under an active filter gets a hint and a clear-all-filters
                // button that calls onClearAllFilters; without a filter, the view has a
                // check-back-later text and no action.
                if (pagingState.isFilterSelected) {
                    val noReviewsHeader = stringResource(id = R.string.label_no_reviews_found)
                    val noReviewsSubHeader = stringResource(
                        id = R.string.label_change_filtering_criteria_or_clear_all_filters,
                    )
                    val reviewImageVector = ImageVector.vectorResource(
                        com.talsatec.feature.developmentreview.R.drawable.ic_assignment,
                    )
                    // The icon's content description reuses the header text, so screen readers
                    // announce the same words as the title.
                    val noReviewsContentDescription = stringResource(id = R.string.label_no_reviews_found)
                    val clearAllFilters = stringResource(id = R.string.label_clear_all_filters)
                    ListStateComposable(
                        title = noReviewsHeader,
                        description = noReviewsSubHeader,
                        icon = reviewImageVector,
                        iconDescription = noReviewsContentDescription,
                        showAction = true,
                        actionText = clearAllFilters,
                        onActionClick = { onClearAllFilters() },
                    )
                } else {
                    val noReviewsHeader = stringResource(id = R.string.label_no_reviews_at_this_time)
                    val noReviewsSubHeader = stringResource(id = R.string.label_check_back_later_for_updates)
                    val reviewImageVector = ImageVector.vectorResource(
                        com.talsatec.feature.developmentreview.R.drawable.ic_assignment,
                    )
                    val noReviewsContentDescription = stringResource(id = R.string.label_no_reviews_at_this_time)
                    ListStateComposable(
                        title = noReviewsHeader,
                        description = noReviewsSubHeader,
                        icon = reviewImageVector,
                        iconDescription = noReviewsContentDescription,
                    )
                }
            }
            is PagingState.Complete -> {
                // The Box stacks the snackbar host above the caller's list, pinned to the bottom
                // center.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    onPagingComposable()
                    SnackbarHostComposable(
                        snackbarHostState = snackbarHostState,
                        messageState = message,
                        modifier = Modifier.align(Alignment.BottomCenter),
                        onClick = onSnackbarDisplayed,
                    )

                    message?.let {
                        // Inside this lambda, it is the SnackbarResult and shadows the outer
                        // Message it.
                        SnackbarLaunchedEffect(snackbarHostState, it.text) {
                            // Only a dismissal resets message to null, which removes this effect;
                            // any other result leaves the message set.
                            if (it == SnackbarResult.Dismissed) {
                                message = null
                            }
                        }
                    }
                }

                // These checks run during composition, so onRetry fires on every recomposition of
                // this branch while both flags hold, and an automatic retry takes precedence over
                // the error message.
                with(pagingState) {
                    // Retry automatically once the last item is reached.
                    if (shouldAutoRetry && isLastItem) {
                        onRetry()
                    }
                    // Something went wrong while requesting the next set of results.
                    else if (nextPageError && isLastItem) {
                        // Assigning message makes the snackbar host and effect above pick it up on
                        // the next recomposition.
                        message = Message(
                            text = stringResource(id = R.string.label_something_went_wrong),
                            description = stringResource(id = R.string.label_sorry_we_could_not_fetch_the_content),
                        )
                    }
                }
            }
        }
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
@Preview
private fun PreviewDevelopmentReviewListStateComposableComplete() {
    // The adapter's submitData needs a Lifecycle, taken here from the preview's lifecycle owner.
    val lifecycleOwner = LocalLifecycleOwner.current
    DevelopmentReviewListStateComposable(
        pagingState = PagingState.Complete(),
        onRetry = { },
        onSnackbarDisplayed = { },
        onClearAllFilters = { },
        onPagingComposable = {
            PagingListComposable(
                onPagingDataAdapter = {
                    DevelopmentReviewAdapter(
                        onClick = { },
                    ).apply {
                        // Submits fifteen static items with ids 1 to 15 and matching names and
                        // descriptions, so the preview shows a filled list without any loading.
                        submitData(
                            lifecycle = lifecycleOwner.lifecycle,
                            pagingData = PagingData.from(
                                (1..15).map { DevelopmentReviewUi(it.toLong(), "Review name $it", "Review Description $it", "29 Oct, 2022") },
                            ),
                        )
                    }
                },
                onLastIndexReached = { },
                onVerticalScrollOffsetUpdated = { },
            )
        },
    )
}

@Composable
@ExcludeFromJacocoGeneratedReport
@Preview
private fun PreviewDevelopmentReviewListStateComposableLoading() {
    DevelopmentReviewListStateComposable(
        pagingState = PagingState.Loading,
        onRetry = { },
        onSnackbarDisplayed = {},
        onClearAllFilters = { },
        onPagingComposable = { },
    )
}

@Composable
@ExcludeFromJacocoGeneratedReport
@Preview
private fun PreviewDevelopmentReviewListStateComposableEmpty() {
    // Empty() is built with its default arguments, so this preview shows whichever empty view the
    // default isFilterSelected selects.
    DevelopmentReviewListStateComposable(
        pagingState = PagingState.Empty(),
        onRetry = { },
        onSnackbarDisplayed = {},
        onClearAllFilters = { },
        onPagingComposable = { },
    )
}

@Composable
@ExcludeFromJacocoGeneratedReport
@Preview
private fun PreviewDevelopmentReviewListStateComposableError() {
    // Renders the error view, whose retry does nothing here.
    DevelopmentReviewListStateComposable(
        pagingState = PagingState.Error,
        onRetry = { },
        onSnackbarDisplayed = {},
        onClearAllFilters = { },
        onPagingComposable = { },
    )
}
