/*
 * Holds one composable lambda that draws the video widget's sync-failed message as centred grey
 * text, with every size and string taken from resources.
 */
package com.talsatec.athlete.home.ui.composable

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.padding
import com.talsatec.athlete.home.R

object ComposableSingletonsWidgetVideoSyncFailedStateComponent {
  internal val lambda1: @Composable () -> Unit = {
      Text(
        text = stringResource(com.talsatec.athlete.common.R.string.videos_widget_sync_failed_msg),
        modifier = Modifier.testTag(stringResource(R.string.home_video_sync_failed_msg_test_tag))
            .padding(bottom = dimensionResource(R.dimen.widget_video_error_state_msg_padding_btm))
            .padding(horizontal = dimensionResource(R.dimen.widget_video_sync_failed_msg_padding_horizontal)),
        color = colorResource(com.talsatec.views.common.R.color.grey_300),
        fontSize = dimensionResource(R.dimen.widget_video_sync_failed_msg_font_size).value.sp,
        textAlign = TextAlign.Center
      )
  }
}
