/*
 * Builds the empty-state screens for the favourites and downloads video lists. Each public screen
 * passes a title resource and a description composable to EmptyListStateComposable, which hands
 * both to ListStateComposable with a fixed subscriptions icon. The description is built by
 * EmptyDescription: it renders one centred Text in which an icon sits inline between a lead-in
 * sentence and a closing phrase. The previews render the two screens and are left out of coverage
 * reports.
 */
package com.talsatec.feature.videos.ui.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Download
import androidx.compose.material.icons.outlined.Subscriptions
import androidx.compose.material.icons.rounded.StarOutline
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.talsatec.feature.common.R
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.videos.R as VideosR
import com.talsatec.views.templateui.compose.ListStateComposable

/**
 * Used as a minimum length for padEnd and padStart, not as a count of spaces to add. For example,
 * "" becomes " ", while "Tap" stays "Tap", so any gap next to the icon must come from the string
 * resources themselves.
 */
private const val STRING_PADDING_LENGTH = 1

/**
 * Renders the favourites screen for the IDE preview only.
 */
@Preview
@Composable
@ExcludeFromJacocoGeneratedReport
private fun VideoListFavouriteEmptyStateComposablePreview() {
    VideoListFavouriteEmptyStateComposable()
}

@Preview
@Composable
@ExcludeFromJacocoGeneratedReport
private fun VideoListDownloadEmptyStateComposablePreview() {
    VideoListDownloadEmptyStateComposable()
}

@Composable
fun VideoListFavouriteEmptyStateComposable() {
    // The lambda defers FavouriteDescription so that ListStateComposable composes it where it
    // places its custom description.
    EmptyListStateComposable(
        R.string.no_favourites_yet,
        { FavouriteDescription() }
    )
}

@Composable
fun VideoListDownloadEmptyStateComposable() {
    EmptyListStateComposable(
        R.string.no_downloads_yet,
        { DownloadDescription() }
    )
}

/**
 * The icon and its description are the same for every list type, so only the title and the
 * description block tell the two screens apart.
 */
@Composable
fun EmptyListStateComposable(
    @StringRes
    upperTitleTextRes: Int,
    description: @Composable () -> Unit
) {
    // Only the title and the caller's description are shown, and the button click does nothing here, so these screens act
    // as a static message.
    ListStateComposable(
        title = stringResource(id = upperTitleTextRes),
        description = "",
        icon = Icons.Outlined.Subscriptions,
        iconDescription = stringResource(id = com.talsatec.views.common.R.string.subscription),
        hasCustomDescription = true,
        onActionClick = {},
        customDescription = description
    )
}

@Composable
fun FavouriteDescription() {
    EmptyDescription(
        R.string.favourite_a_video_by_tapping,
        R.string.star,
        Icons.Rounded.StarOutline
    )
}

@Composable
fun DownloadDescription() {
    EmptyDescription(
        R.string.download_a_video_by_tapping,
        R.string.download,
        Icons.Outlined.Download
    )
}

@Composable
fun EmptyDescription(
    @StringRes descriptionTextRes: Int,
    @StringRes imageContentDescriptionTextRes: Int,
    icon: ImageVector
) {
    // The icon's content description doubles as the inline content key
    val descriptionText: AnnotatedString = buildAnnotatedString {
        // Text before the icon; padded per STRING_PADDING_LENGTH.
        append(stringResource(id = descriptionTextRes).padEnd(STRING_PADDING_LENGTH))
        // The first argument is the id, which must equal a key in the inlineContent map below. The
        // second is the alternate text used for accessibility.
        appendInlineContent(
            stringResource(id = imageContentDescriptionTextRes),
            stringResource(id = imageContentDescriptionTextRes)
        )
        // Text after the icon; padStart only changes the string when it is empty.
        append(stringResource(id = R.string.next_to_it).padStart(STRING_PADDING_LENGTH))
    }

    // Both FavouriteDescription and DownloadDescription set this same test tag.
    Text(
        modifier = Modifier.testTag(stringResource(id = VideosR.string.test_tag_video_list_favourite_empty_state)),
        text = descriptionText,
        inlineContent = mapOf(
            Pair(
                stringResource(id = imageContentDescriptionTextRes),
                InlineTextContent(
                    Placeholder(
                        dimensionResource(VideosR.dimen.video_list_state_star_icon_placeholder_size).value.sp,
                        dimensionResource(VideosR.dimen.video_list_state_star_icon_placeholder_size).value.sp,
                        PlaceholderVerticalAlign.Center
                    )
                ) {
                    // The Placeholder reserves the space in sp, so it scales with the font size.
                    // The Icon itself is sized in dp, so at large font scales the icon can be
                    // smaller than its slot. For example, a 16dp dimension gives a 16.sp slot.
                    Icon(
                        imageVector = icon,
                        contentDescription = stringResource(id = imageContentDescriptionTextRes),

                        modifier = Modifier.size(dimensionResource(VideosR.dimen.video_list_state_star_icon_size)),
                        tint = colorResource(id = com.talsatec.views.templateui.R.color.grey_100_10)
                    )
                }
            )
        ),
        textAlign = TextAlign.Center,
        color = colorResource(id = com.talsatec.views.templateui.R.color.grey_300),
        fontSize = dimensionResource(VideosR.dimen.video_list_favourite_state_description_text_size).value.sp
    )
}
