/*
 * Draws a dismissible tooltip as a Snackbar with a message on the left and a close icon on the
 * right, plus a preview that uses the comments tooltip text. The caller owns visibility: the close
 * icon only reports a click through the callback, and the tooltip disappears once the caller
 * passes isVisible as false.
 */
package com.talsatec.feature.videos.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Snackbar
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.talsatec.feature.videos.R
import com.talsatec.feature.common.R as CommonR
import com.talsatec.views.templateui.R as TemplateR

@Preview
@Composable
private fun TooltipPreview() {
    Tooltip(
        true,
        stringResource(CommonR.string.video_comments_tooltip_content)
    ) {}
}

/**
 * Material design component uses a [Snackbar] with an [Icon] at the very right edge to dismiss.
 */
@Composable
fun Tooltip(
    isVisible: Boolean,
    message: String,
    onToolTipClose: () -> Unit,
) {
    // Returning early composes nothing, so no snackbar space is taken while the tooltip is hidden.
    if (!isVisible) return

    // Padding is set on the start, top and end only, which leaves no bottom padding.
    Snackbar(
        modifier =
            Modifier
                .padding(
                    start = dimensionResource(R.dimen.video_tooltip_component_padding_horizontal),
                    top = dimensionResource(R.dimen.video_tooltip_component_padding_top),
                    end = dimensionResource(R.dimen.video_tooltip_component_padding_horizontal),
                ).testTag(stringResource(R.string.test_tag_video_comments_tooltip_component)),
        backgroundColor = colorResource(TemplateR.color.grey_98),
        elevation = dimensionResource(R.dimen.video_tooltip_component_elevation),
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Weight 1f gives the text all the width left after the icon, which keeps the icon at
            // the right edge. The dimension's numeric value is reused as sp, so a 14dp resource
            // gives 14sp text.
            Text(
                text = message,
                modifier = Modifier.weight(1f),
                fontSize = dimensionResource(R.dimen.video_tooltip_component_content_font_size).value.sp,
                color = colorResource(TemplateR.color.grey_200),
            )
            // The whole icon is the click target, and it does not hide the tooltip by itself.
            Icon(
                painter = painterResource(R.drawable.ic_round_close_16),
                contentDescription = stringResource(CommonR.string.video_comments_tooltip_close_btn_cd),
                modifier =
                    Modifier
                        .clickable { onToolTipClose() },
            )
        }
    }
}
