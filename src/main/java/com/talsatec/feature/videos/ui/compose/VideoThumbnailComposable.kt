/*
 * Lays out a video list row in Compose, reading every size, colour and test tag from resources.
 * The thumbnail box and the text column both report taps through onVideoClick, while the favourite
 * and download icons sit outside those clickable areas and raise their own callbacks, so tapping
 * an icon does not open the video.
 */
package com.talsatec.feature.videos.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.talsatec.feature.videos.R
import com.talsatec.feature.videos.ui.model.VideoThumbnailDetail
import com.talsatec.views.templateui.compose.DownloadIconComponent
import com.talsatec.views.templateui.compose.FavouriteIconComponent
import com.talsatec.views.templateui.R as TemplateR

/**
 * One row of a video list: the thumbnail with its duration, then title, uploader and date beside
 * the favourite and, when the video can be downloaded, the download icon.
 */
@Composable
fun VideoThumbnailComposable(
    videoThumbnailDetail: VideoThumbnailDetail,
    onFavouriteClick: (Boolean) -> Unit,
    onDownloadClick: () -> Unit,
    onVideoClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .testTag(stringResource(id = R.string.video_thumbnail_box_test_tag))
    ) {
        // The box has the same height as the image, so the duration badge lines up with the
        // image's bottom end.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.video_thumbnail_height))
                .clickable { onVideoClick() }
        ) {
            // The placeholder drawable shows both while loading and when loading fails; Crop fills
            // the fixed height and trims the overflow.
            AsyncImage(
                model = videoThumbnailDetail.thumbnailURL,
                contentDescription = videoThumbnailDetail.title,
                placeholder = painterResource(id = R.drawable.placeholder_thumbnail),
                error = painterResource(id = R.drawable.placeholder_thumbnail),
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth().height(dimensionResource(id = R.dimen.video_thumbnail_height))
            )
            // An empty duration string hides the badge instead of drawing an empty grey box.
            if (videoThumbnailDetail.duration.isNotEmpty()) {
                // Modifier order matters here: the first padding offsets the badge from the
                // corner, the background covers what follows, and the second padding spaces the
                // text inside the grey box. Sizes are dimension resources whose dp value is reused
                // as sp, so 12dp becomes 12.sp and follows the font scale.
                Text(
                    text = videoThumbnailDetail.duration,
                    color = Color.White,
                    fontSize = dimensionResource(id = R.dimen.video_details_text_size).value.sp,
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(dimensionResource(id = R.dimen.video_length_text_horizontal_padding))
                        .background(colorResource(id = TemplateR.color.grey_200))
                        .padding(dimensionResource(id = R.dimen.video_length_text_content_padding))
                )
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen.video_details_text_row_padding)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the texts all the width left after the icons, so long titles
            // ellipsize instead of pushing the icons off the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clickable { onVideoClick() }
            ) {
                Text(
                    text = videoThumbnailDetail.title,
                    color = colorResource(id = TemplateR.color.grey_200),
                    fontSize = dimensionResource(id = R.dimen.video_title_text_size).value.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
                // The uploader name stays on one line and is capped at a maximum width, with an
                // ellipsis beyond it.
                Text(
                    text = videoThumbnailDetail.uploadedBy,
                    color = colorResource(id = TemplateR.color.grey_100),
                    fontSize = dimensionResource(id = R.dimen.video_details_text_size).value.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.widthIn(max = dimensionResource(id = R.dimen.video_thumbnail_name_max_width))
                )
                Text(
                    text = videoThumbnailDetail.uploadDate,
                    color = colorResource(id = TemplateR.color.grey_100),
                    fontSize = dimensionResource(id = R.dimen.video_details_text_size).value.sp
                )
            }
            // The favourite icon shows in every row and passes its Boolean through
            // onFavouriteClick.
            FavouriteIconComponent(
                isFavourite = videoThumbnailDetail.isFavourite,
                onFavouriteClick = onFavouriteClick
            )
            // downloadUIState selects the icon's look; without canDownload, onDownloadClick is
            // never attached.
            if (videoThumbnailDetail.canDownload) {
                DownloadIconComponent(
                    downloadState = videoThumbnailDetail.downloadUIState,
                    onClick = onDownloadClick
                )
            }
        }
        // Draws the separator under every row, including the last one.
        Divider(thickness = dimensionResource(id = R.dimen.video_list_divider_thickness))
    }
}
