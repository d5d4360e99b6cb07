/*
 * Renders the video widget's sync-failed state as WidgetVideoBaseErrorComposable wrapping a single
 * message. There is no reload action and no parameter. It reuses the error-state component's
 * string, grey colour and font-size resource, but pads only the start edge.
 */
package com.talsatec.athlete.home.ui.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.talsatec.athlete.home.R

/**
 * Sync failed state component of the video widget.
 * This component displays the video widget error message.
 */

@Composable
fun WidgetVideoSyncFailedStateComponent() {
    WidgetVideoBaseErrorComposable {
        // The dp font-size dimension is reused as sp by its raw number. With no textAlign set, the
        // message keeps the default start alignment instead of being centered.
        Text(
            text = stringResource(com.talsatec.athlete.common.R.string.videos_widget_error_msg),
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.widget_video_sync_failed_msg_padding_horizontal)
            ),
            color = colorResource(id = com.talsatec.views.common.R.color.grey_300),
            fontSize = dimensionResource(R.dimen.widget_video_sync_failed_msg_font_size).value.sp,
        )
    }
}

@Preview
@Composable
private fun WidgetVideoSyncFailedStateComponentPreview() {
    // The preview needs no arguments because the component takes none.
    WidgetVideoSyncFailedStateComponent()
}
