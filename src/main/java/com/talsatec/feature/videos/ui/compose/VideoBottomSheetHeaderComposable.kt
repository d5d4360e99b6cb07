/*
 * Draws the header row of a video comment bottom sheet. The row holds an optional back chevron, a
 * semibold title, the comment count and an optional info tooltip button pushed to the far end. The
 * composable keeps no state: the caller passes the visibility flags and click callbacks. Each
 * element carries a test tag read from string resources.
 */
package com.talsatec.feature.videos.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.talsatec.feature.videos.R
import com.talsatec.feature.common.R as CommonR
import com.talsatec.views.templateui.R as ResR

@Composable
private fun VideoBottomSheetHeaderComposablePreview() {
    // The two trailing lambdas are positional: the first is onTooltipClicked and the second is
    // onBackClicked.
    VideoBottomSheetHeaderComposable(title = "Comments", commentCount = 6, showBackIcon = true, showTooltipIcon = true, {}, {})
}

/**
 * Both callbacks have no default and must be passed even when their icons are hidden by the flags.
 */
@Composable
fun VideoBottomSheetHeaderComposable(
    title: String,
    commentCount: Int,
    showBackIcon: Boolean = false,
    showTooltipIcon: Boolean = false,
    onTooltipClicked: () -> Unit,
    onBackClicked: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Padding is applied before clickable, so the tap area is the icon itself and the right
        // padding is not clickable.
        if (showBackIcon) {
            Icon(
                painter = painterResource(R.drawable.ic_round_chevron_left_24),
                contentDescription = stringResource(CommonR.string.video_comment_bottom_sheet_header_back_icon_cd),
                modifier = Modifier
                    .padding(end = dimensionResource(R.dimen.video_comment_bottom_sheet_header_back_icon_padding_right))
                    .clickable { onBackClicked() }.testTag(stringResource(R.string.test_tag_video_comment_bottom_sheet_header_back_icon)),
            )
        }
        Text(
            text = title,
            modifier = Modifier
                .padding(end = dimensionResource(R.dimen.video_comment_bottom_sheet_title_padding_right))
                .testTag(stringResource(R.string.test_tag_video_comment_bottom_sheet_header_title)),
            color = colorResource(id = ResR.color.grey_100_10),
            fontSize = dimensionResource(R.dimen.video_comment_bottom_sheet_title_font_size).value.sp,
            fontWeight = FontWeight.SemiBold,
        )
        Text(
            text = commentCount.toString(),
            modifier = Modifier.testTag(stringResource(R.string.test_tag_video_comment_brief_num_of_comments)),
            color = colorResource(id = ResR.color.grey_100_10),
            fontSize = dimensionResource(R.dimen.video_comment_bottom_sheet_header_comment_number).value.sp,
        )
        if (showTooltipIcon) {
            // The weighted spacer takes the leftover width and pushes the tooltip button to the
            // end. Without the tooltip, all items stay packed to the start.
            Spacer(modifier = Modifier.weight(1f))
            IconButton(
                onClick = { onTooltipClicked() },
                modifier = Modifier
                    .size(dimensionResource(R.dimen.video_comment_bottom_sheet_header_tooltip_icon_size))
                    .testTag(stringResource(R.string.test_tag_video_comment_header_tooltip_icon)),
            ) {
                Icon(Icons.Outlined.Info, contentDescription = stringResource(R.string.video_comment_bottom_sheet_header_tooltip_icon_cd))
            }
        }
    }
}
