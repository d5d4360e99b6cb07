/*
 * Picks one empty-state message for the video list from four flags: download, favourite and
 * category emptiness are checked before filters, and a generic no-videos message is the fallback.
 * Only the filtered case passes an action, which calls the supplied onClearFilterClick. The
 * private previews cover every branch except the download one.
 */
package com.talsatec.feature.videos.ui.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Subscriptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.talsatec.feature.common.R
import com.talsatec.views.templateui.compose.ListStateComposable

@Composable
fun VideoListStateContentComposable(
    isCategoryEmpty: Boolean,
    isFavouriteEmpty: Boolean,
    isDownloadEmpty: Boolean,
    filtersApplied: Boolean,
    onClearFilterClick: () -> Unit
) {
    // Branches are tested in order and the first true one wins; for example, isDownloadEmpty =
    // true with filtersApplied = true shows the download empty state, not the clear-filters
    // message.
    when {
        isDownloadEmpty -> VideoListDownloadEmptyStateComposable()
        isFavouriteEmpty -> VideoListFavouriteEmptyStateComposable()
        isCategoryEmpty -> {
            // The button is hidden here, so the empty onActionClick never runs.
            ListStateComposable(
                title = stringResource(id = R.string.no_videos_in_this_category),
                description = stringResource(id = R.string.no_videos_tap_all_or_try_another_category),
                icon = Icons.Outlined.Subscriptions,
                iconDescription = stringResource(id = com.talsatec.views.common.R.string.subscription),
                onActionClick = {}
            )
        }

        // Reached only when all three emptiness flags are false, so with filters active and an
        // empty category the category message wins and no clear-filters button appears.
        filtersApplied -> {
            ListStateComposable(
                title = stringResource(id = R.string.no_videos_found),
                description = stringResource(id = R.string.change_filtering_criteria),
                icon = Icons.Outlined.Subscriptions,
                iconDescription = stringResource(id = com.talsatec.views.common.R.string.subscription),
                actionText = stringResource(id = R.string.clear_all_filters),
                showAction = true,
                onActionClick = { onClearFilterClick() }
            )
        }

        else -> {
            // No filters and no empty flag set: as in the category branch, showAction is not
            // passed and onActionClick is a no-op.
            ListStateComposable(
                title = stringResource(id = R.string.no_videos_yet),
                description = stringResource(id = R.string.no_videos_check_back_later),
                icon = Icons.Outlined.Subscriptions,
                iconDescription = stringResource(id = com.talsatec.views.common.R.string.subscription),
                onActionClick = {}
            )
        }
    }
}

/**
 * Each preview passes a no-op onClearFilterClick and sets at most one flag true; the third preview
 * sets none, to render the fallback message.
 */
@Preview
@Composable
private fun PreviewVideoListStateContentComposableDynamicCategory() {
    VideoListStateContentComposable(
        isCategoryEmpty = true,
        isFavouriteEmpty = false,
        isDownloadEmpty = false,
        filtersApplied = false,
        onClearFilterClick = {}
    )
}

@Preview
@Composable
private fun PreviewVideoListStateContentComposableFiltersApplied() {
    VideoListStateContentComposable(
        isCategoryEmpty = false,
        isFavouriteEmpty = false,
        isDownloadEmpty = false,
        filtersApplied = true,
        onClearFilterClick = {}
    )
}

@Preview
@Composable
private fun PreviewVideoListStateContentComposableVideo() {
    VideoListStateContentComposable(
        isCategoryEmpty = false,
        isFavouriteEmpty = false,
        isDownloadEmpty = false,
        filtersApplied = false,
        onClearFilterClick = {}
    )
}

@Preview
@Composable
private fun PreviewVideoListStateContentComposableFavouriteCategory() {
    VideoListStateContentComposable(
        isCategoryEmpty = false,
        isFavouriteEmpty = true,
        isDownloadEmpty = false,
        filtersApplied = false,
        onClearFilterClick = {}
    )
}
