/*
 * Renders the home screen's video strip. WidgetVideoComponent lazily lays out one card per
 * VideoThumbnailDetail in a horizontal row. Each card from WidgetVideoThumbnailComposable shows a
 * thumbnail with a duration label, the title, and an uploader-and-date line. When the thumbnail
 * URL is null or its image fails to load, WidgetVideoMediaNotAvailableComposable draws a
 * placeholder icon instead. A tap reports the video id through onVideoCLick, and TEST_VIDEO_LIST
 * feeds the preview.
 */
package com.talsatec.athlete.home.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.SubcomposeAsyncImage
import com.talsatec.athlete.home.R
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.videos.ui.model.VideoThumbnailDetail
import com.talsatec.views.common.R as CommonR
import com.talsatec.views.templateui.compose.DownloadUIState

/**
 * Ids 1 and 2 differ, as the row's item keys must be unique.
 */
val TEST_VIDEO_LIST = listOf(
    VideoThumbnailDetail(1L, null, "03:24", "Training highlights", "Coach", "01/02/2024", false, false, DownloadUIState.AVAILABLE),
    VideoThumbnailDetail(2L, null, "12:05", "Match analysis", "Analyst", "02/02/2024", true, false, DownloadUIState.AVAILABLE),
)

/**
 * The home video widget: a horizontal row of the latest videos; tapping one passes its id on.
 */
@Composable
fun WidgetVideoComponent(
    videosList: List<VideoThumbnailDetail>,
    onVideoCLick: (Long) -> Unit,
) {
    // contentPadding adds space only before the first and after the last card, while spacedBy puts
    // a fixed gap between neighbours.
    LazyRow(
        modifier = Modifier.testTag(stringResource(R.string.home_video_container_test_tag)),
        contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.widget_video_component_padding_horizontal)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.widget_video_component_space_between_width)),
    ) {
        // Keying by id keeps each card's state with its video when the list changes, and a
        // duplicate id makes LazyRow throw. The lambda turns the card's click into a call with
        // that video's id.
        items(videosList, key = { it.id }) { video ->
            WidgetVideoThumbnailComposable(video) { onVideoCLick(video.id) }
        }
    }
}

@Composable
private fun WidgetVideoThumbnailComposable(video: VideoThumbnailDetail, onClick: () -> Unit) {
    // The whole card is one click target with a fixed width from a dimension, so titles wider than
    // that ellipsize.
    Column(
        modifier = Modifier
            .width(dimensionResource(R.dimen.widget_video_thumbnail_width))
            .wrapContentHeight()
            .clickable(onClick = onClick),
        horizontalAlignment = Alignment.Start,
    ) {
        // The clip rounds the corners of whichever image or placeholder is drawn inside, since the
        // children draw within the clipped bounds.
        Box(
            modifier = Modifier
                .height(dimensionResource(R.dimen.widget_video_thumbnail_height))
                .fillMaxWidth()
                .clip(RoundedCornerShape(dimensionResource(R.dimen.widget_component_radius)))
                .testTag(stringResource(R.string.home_video_thumbnail_box_test_tag)),
            contentAlignment = Alignment.Center,
        ) {
            // A null URL skips the image request entirely; a non-null URL that fails to load falls
            // back to the same placeholder through the error slot.
            if (video.thumbnailURL == null) {
                WidgetVideoMediaNotAvailableComposable(true)
            } else {
                // The subcomposing variant is used so that a composable can be supplied as the
                // error content.
                SubcomposeAsyncImage(
                    model = video.thumbnailURL,
                    contentDescription = video.title,
                    contentScale = ContentScale.Crop,
                    error = { WidgetVideoMediaNotAvailableComposable(true) },
                    modifier = Modifier
                        .fillMaxSize()
                        .testTag(stringResource(R.string.home_video_thumbnail_Image_test_tag)),
                )
            }
            // The first padding spaces the label from the thumbnail's corner, the background is
            // then drawn, and the horizontal padding after it insets the text within that 60%
            // black pill.
            Text(
                text = video.duration,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(dimensionResource(R.dimen.widget_video_title_bottom_spacer))
                    .background(
                        color = Color.Black.copy(alpha = 0.6f),
                        shape = RoundedCornerShape(dimensionResource(R.dimen.widget_video_thumbnail_duration_box_radius)),
                    )
                    .padding(horizontal = dimensionResource(R.dimen.widget_video_title_bottom_spacer))
                    .testTag(stringResource(R.string.home_video_thumbnail_duration_test_tag)),
                color = Color.White,
            )
        }
        // The spacers before and after the title take their heights from separate dimensions, so
        // the gap under the thumbnail and the gap under the title can be tuned apart.
        Spacer(Modifier.height(dimensionResource(R.dimen.widget_video_image_bottom_spacer)))
        Text(
            text = video.title,
            modifier = Modifier.testTag(stringResource(R.string.home_video_thumbnail_title_test_tag)),
            color = colorResource(com.talsatec.views.templateui.R.color.grey_100_10),
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.widget_video_title_bottom_spacer)))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight with fill set to false lets the uploader name take only its own width,
            // shrinking and ellipsizing only when the row is too narrow, which keeps the separator
            // and date visible.
            Text(
                text = video.uploadedBy,
                modifier = Modifier
                    .weight(1f, fill = false)
                    .testTag(stringResource(R.string.home_video_thumbnail_upload_by_test_tag)),
                color = colorResource(CommonR.color.grey_300),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                text = " | ",
                modifier = Modifier.testTag(stringResource(R.string.home_video_thumbnail_pipe_test_tag)),
                color = colorResource(CommonR.color.grey_300),
            )
            Text(
                text = video.uploadDate,
                modifier = Modifier.testTag(stringResource(R.string.home_video_thumbnail_upload_date_test_tag)),
                color = colorResource(CommonR.color.grey_300),
                maxLines = 1,
            )
        }
    }
}

/**
 * Shown in place of a video picture that is missing or failed to load; [withBackground] fills the
 * space with the placeholder colour.
 */
@Composable
fun WidgetVideoMediaNotAvailableComposable(
    withBackground: Boolean,
    modifier: Modifier = Modifier,
) {
    // then appends the fill and background only when withBackground is true; with false, the
    // caller's modifier alone sizes the box.
    Box(
        modifier = modifier
            .then(
                if (withBackground) {
                    Modifier.fillMaxSize().background(colorResource(CommonR.color.neutral_200))
                } else {
                    Modifier
                }
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The icon is decorative next to the missing image, so it has no content description.
        Icon(
            painter = painterResource(R.drawable.ic_videos_outline),
            contentDescription = null,
            tint = colorResource(CommonR.color.grey_300),
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
@Composable
private fun WidgetVideoComponentPreview() {
    // The empty click handler keeps the preview from doing anything on tap.
    WidgetVideoComponent(videosList = TEST_VIDEO_LIST, onVideoCLick = {})
}
