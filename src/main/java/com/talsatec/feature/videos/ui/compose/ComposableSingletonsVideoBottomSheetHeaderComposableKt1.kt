/*
 * Holds the info icon shown in the comments sheet header as one shared composable with an
 * accessibility description.
 */
package com.talsatec.feature.videos.ui.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

internal object ComposableSingletonsVideoBottomSheetHeaderComposableKt1 {
  /**
   * Because the lambda takes no parameters, it can be shared between recompositions.
   */
  val lambda_1: @Composable () -> Unit = {
    Icon(
      painter = painterResource(com.talsatec.feature.videos.R.drawable.ic_outline_info_24),
      contentDescription = stringResource(com.talsatec.feature.common.R.string.video_comments_tooltip_cd)
    )
  }
}
