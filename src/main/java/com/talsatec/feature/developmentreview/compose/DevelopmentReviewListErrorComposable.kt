/*
 * Shows the error state of the development review list: a header above a full-size error body,
 * both given the same scroll state. The caller supplies the texts and callbacks. The header's
 * action button follows showReload, while the error body's reload callback is onRetryClick as
 * passed. Two previews render the screen with the header action shown and with it hidden.
 */
package com.talsatec.feature.developmentreview.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.talsatec.feature.developmentreview.R
import com.talsatec.feature.common.R as FeatureCommonR
import com.talsatec.views.common.R as CommonR
import com.talsatec.views.common.utility.isTablet
import com.talsatec.views.templateui.compose.ErrorComponent
import com.talsatec.views.templateui.testing.ExcludeFromJacocoGeneratedReport

/**
 * scrollState must be the same instance the caller keeps for this screen, since it is handed to
 * both the header and the scrolling error body.
 */
@Composable
fun DevelopmentReviewListErrorComposable(
    scrollState: ScrollState,
    title: String,
    description: String,
    showReload: Boolean,
    onRetryClick: (() -> Unit)? = null,
    onActionClick: (() -> Unit)? = null,
    onBackClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .testTag(stringResource(R.string.test_tag_development_review_list_error))
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Filters are enabled only when the context reports a tablet and are never visible here.
        // The add-review click wraps the nullable onActionClick, so a null callback makes the
        // click do nothing.
        DevelopmentReviewHeaderComposable(
            scrollState = scrollState,
            areFiltersEnabled = LocalContext.current.isTablet,
            isFiltersVisible = false,
            isAddReviewVisible = showReload,
            onClickAddReview = { onActionClick?.invoke() },
            onBackClick = { onBackClick() }
        )

        // The body scrolls with the same scrollState the header receives, so both read one scroll
        // position. onRetryClick is forwarded unchanged, including null.
        ErrorComponent(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            title = title,
            description = description,
            iconRes = R.drawable.ic_assignment,
            onReload = onRetryClick
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewDevelopmentReviewListErrorComposableWithReload() {
    // Lambdas are wrapped in remember so recomposition keeps the same callback instances.
    DevelopmentReviewListErrorComposable(
        scrollState = rememberScrollState(),
        title = stringResource(CommonR.string.unable_to_view_page),
        description = stringResource(CommonR.string.check_connection_and_try_again),
        showReload = true,
        onRetryClick = remember { {} },
        onActionClick = remember {
            {}
        },
        onBackClick = remember { {} }
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewDevelopmentReviewListErrorComposableWithoutReload() {
    // onRetryClick is omitted, so its default null reaches ErrorComponent's onReload.
    DevelopmentReviewListErrorComposable(
        scrollState = rememberScrollState(),
        title = stringResource(FeatureCommonR.string.label_reviews_sync_failed),
        description = stringResource(CommonR.string.label_it_looks_like_you_cannot_get_to_this_right),
        showReload = false,
        onActionClick = remember {
            {}
        },
        onBackClick = remember { {} }
    )
}
