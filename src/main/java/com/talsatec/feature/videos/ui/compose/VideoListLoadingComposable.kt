/*
 * Draws the video list's loading skeleton: grey placeholder shapes laid out like list items, with
 * a shimmer animating over them. VideoListLoadingComponent stacks two PlaceholderRow items in one
 * full-screen column. Each item is a thumbnail bar followed by a title line, a round icon and a
 * description line, and the text lines come from TextPlaceholder. Sizes come from dimension
 * resources, and the title's weight comes from VideoListLoadingValues.
 */
package com.talsatec.feature.videos.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.talsatec.views.templateui.R
import com.talsatec.feature.videos.R as VideosR
import com.valentinilk.shimmer.shimmer

/**
 * Video list loading screen.
 */
@Preview
@Composable
private fun PreviewVideoListLoadingComponent() {
    // The preview renders the real component, so it uses the same resources and shimmer.
    VideoListLoadingComponent()
}

@Composable
fun VideoListLoadingComponent() {
    // Shimmer is applied once on the outer column, so all placeholders inside animate as a single
    // surface. The test tag is read from a string resource so UI tests can look up the same value.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.white))
            .testTag(stringResource(id = VideosR.string.video_list_loading_test_tag))
            .shimmer(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Two skeleton items are drawn, no matter how tall the screen is.
        PlaceholderRow()
        PlaceholderRow()
    }
}

/**
 * Emits a Box and a Row with no wrapper of its own. They are placed by the caller's Column, which
 * is what stacks the thumbnail above the text row.
 */
@Composable
fun PlaceholderRow() {
    // Thumbnail placeholder above the title/description row
    Box(
        modifier = Modifier
            .height(dimensionResource(id = VideosR.dimen.video_list_loading_thumbnail_height))
            .fillMaxWidth()
            .background(colorResource(id = R.color.grey_100))
    )

    // SpaceBetween has only one child column here, so that column sits at the start.
    Row(
        modifier = Modifier
            .padding(
                horizontal = dimensionResource(id = VideosR.dimen.video_list_loading_row_padding_horizontal),
                vertical = dimensionResource(id = VideosR.dimen.video_list_loading_row_padding_vertical)
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // This Box is the only weighted child in this row, so it gets the width left over
                // after the circle. The weight value only matters compared with other weights.
                Box(
                    modifier = Modifier
                        .weight(weight = VideoListLoadingValues.VIDEO_TITLE_PLACEHOLDER_WEIGHT),
                    contentAlignment = Alignment.CenterStart
                ) {
                    TextPlaceholder(
                        width = dimensionResource(id = VideosR.dimen.video_list_loading_placeholder_title_width)
                    )
                }

                // The circle is clipped before the background is drawn, so the grey fill is round.
                Box(
                    modifier = Modifier
                        .size(dimensionResource(id = VideosR.dimen.video_list_loading_placeholder_circle_size))
                        .clip(CircleShape)
                        .background(colorResource(id = R.color.grey_100))
                )
            }

            // The description line sits under the title-and-circle row inside the same column.
            TextPlaceholder(
                width = dimensionResource(id = VideosR.dimen.video_list_loading_placeholder_desc_width)
            )
        }
    }
}

/**
 * Draws one grey rounded bar of the given width. Its height and corner radius are shared by every
 * text line.
 */
@Composable
fun TextPlaceholder(width: Dp) {
    Box(
        modifier = Modifier
            .width(width)
            .height(dimensionResource(id = VideosR.dimen.video_list_loading_placeholder_text_height))
            .clip(
                RoundedCornerShape(dimensionResource(id = VideosR.dimen.video_list_loading_placeholder_text_rounded_corner))
            )
            .background(colorResource(id = R.color.grey_100))
    )
}
