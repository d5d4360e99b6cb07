/*
 * Holds the send button's icon as one shared composable, combining a drawable and a content
 * description for accessibility services.
 */
package com.talsatec.feature.videos.ui.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

internal object ComposableSingletonsVideoAddCommentComponentComposableKt2 {
  /**
   * Takes no parameters, so a single instance serves every caller.
   */
  val lambda_2: @Composable () -> Unit = {
    Icon(
      painter = painterResource(com.talsatec.feature.videos.R.drawable.ic_round_send_24),
      contentDescription = stringResource(com.talsatec.feature.common.R.string.video_send_comment_cd)
    )
  }
}
