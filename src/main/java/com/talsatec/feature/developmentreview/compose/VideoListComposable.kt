/*
 * Lays out videos in a vertical list, with dividers between the rows. Each row shows a cropped
 * thumbnail beside the title, the category and an upload line. Tapping a row passes its remote id
 * and stream URL to the caller. The list keeps no state of its own and draws whatever list it is
 * given.
 */
package com.talsatec.feature.developmentreview.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import com.talsatec.feature.developmentreview.R
import com.talsatec.feature.developmentreview.data.local.model.VideoUI
import com.talsatec.views.templateui.R as TemplateUiR

/**
 * An empty list draws only the empty padded column. What a selection does is up to the caller.
 */
@Composable
fun VideoListComposable(
    videoSelections: List<VideoUI>,
    onVideoSelected: (remoteId: String, streamUrl: String) -> Unit,
) {
    Column(
        modifier = Modifier.padding(vertical = dimensionResource(R.dimen.video_list_column_padding)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The index is tracked only to pick out the last item for the divider rule below.
        videoSelections.forEachIndexed { index, video ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onVideoSelected(video.remoteId, video.streamUrl) }
                    .testTag(stringResource(R.string.test_tag_video_row)),
                verticalAlignment = Alignment.Top,
            ) {
                // The same placeholder shows while the image loads and when loading fails. Crop
                // fills the fixed thumbnail box and trims the overflow.
                AsyncImage(
                    model = video.thumbnailURL,
                    contentDescription = video.title,
                    placeholder = painterResource(R.drawable.placeholder_thumbnail),
                    error = painterResource(R.drawable.placeholder_thumbnail),
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.size(
                        width = dimensionResource(R.dimen.video_thumbnail_width),
                        height = dimensionResource(R.dimen.video_thumbnail_height),
                    ),
                )
                Column(
                    modifier = Modifier.padding(start = dimensionResource(R.dimen.video_text_column_start_padding)),
                ) {
                    // Titles stop at two lines and end in an ellipsis when they run longer.
                    Text(
                        text = video.title,
                        modifier = Modifier.padding(end = dimensionResource(R.dimen.video_title_text_end_padding)),
                        color = colorResource(TemplateUiR.color.grey_300),
                        fontSize = dimensionResource(R.dimen.video_title_text_size).value.sp,
                        fontWeight = FontWeight.SemiBold,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                    Text(
                        text = video.videoCategoryName,
                        modifier = Modifier.padding(vertical = dimensionResource(R.dimen.video_category_vertical_padding)),
                        color = colorResource(TemplateUiR.color.grey_300),
                        fontSize = dimensionResource(R.dimen.video_label_text_size).value.sp,
                    )
                    // Date and uploader share one line, joined by a bullet, e.g. "30 Apr, 2024 •
                    // Alex Coach".
                    Text(
                        text = "${video.uploadDate} • ${video.uploadedBy}",
                        color = colorResource(TemplateUiR.color.grey_300),
                        fontSize = dimensionResource(R.dimen.video_subtitle_text_size).value.sp,
                    )
                }
            }
            // Dividers go only between rows. With three videos lastIndex is 2, so dividers follow
            // indices 0 and 1 and none follows the last row.
            if (index < videoSelections.lastIndex) {
                Divider(
                    modifier = Modifier
                        .padding(vertical = dimensionResource(R.dimen.video_list_divider_vertical_padding))
                        .height(dimensionResource(R.dimen.video_list_divider_height))
                        .fillMaxWidth()
                        .testTag(stringResource(R.string.test_tag_video_list_divider)),
                    color = colorResource(TemplateUiR.color.neutral_300),
                )
            }
        }
    }
}
