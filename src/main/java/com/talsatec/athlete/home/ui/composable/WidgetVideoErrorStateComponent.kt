/*
 * Renders the video widget's error state. It places a padded, centered column inside
 * WidgetVideoBaseErrorComposable. The column holds the shared widget error string and then
 * ReloadComposable. The caller's onReloadClick is this composable's only input and goes unchanged
 * to ReloadComposable.
 */
package com.talsatec.athlete.home.ui.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.talsatec.athlete.home.R

/**
 * Error state component of the video widget.
 * This component displays the video widget error message and a reload button.
 */

@Composable
fun WidgetVideoErrorStateComponent(
    onReloadClick: () -> Unit,
) {
    // The content is passed as a trailing lambda, and the empty parentheses pass no other
    // arguments.
    WidgetVideoBaseErrorComposable() {
        // Horizontal padding keeps the message away from the side edges, and centering lines the
        // text up with the reload control below it.
        Column(
            modifier = Modifier.padding(
                horizontal = dimensionResource(R.dimen.widget_video_sync_failed_msg_padding_horizontal),
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The font size is read as a dp dimension, and its raw number is reused as sp, so a
            // resource of 14dp becomes 14.sp. The test tag lets UI tests find the message.
            Text(
                text = stringResource(id = com.talsatec.athlete.common.R.string.videos_widget_error_msg),
                modifier = Modifier
                    .testTag(stringResource(id = R.string.home_video_error_msg_test_tag))
                    .padding(bottom = dimensionResource(R.dimen.widget_video_error_state_msg_padding_btm)),
                color = colorResource(id = com.talsatec.views.common.R.color.grey_300),
                fontSize = dimensionResource(R.dimen.widget_video_sync_failed_msg_font_size).value.sp,
                textAlign = TextAlign.Center
            )

            // Being after the Text in the Column, the reload control is drawn below the message.
            ReloadComposable(onReloadClick)
        }
    }
}

@Preview
@Composable
private fun WidgetVideoErrorStateComponentPreview() {
    // The preview passes a no-op callback, so tapping reload there does nothing.
    WidgetVideoErrorStateComponent { }
}
