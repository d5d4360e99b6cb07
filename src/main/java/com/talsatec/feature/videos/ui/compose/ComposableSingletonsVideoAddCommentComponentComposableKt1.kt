/*
 * Keeps the retry label as a single shared composable lambda instead of building a new one on each
 * use. The text size is read as a dimension and reused as the same number in sp, so 14dp becomes
 * 14sp, which follows the user's font scaling.
 */
package com.talsatec.feature.videos.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

/**
 * Accessed only within this module, because the object is internal.
 */
internal object ComposableSingletonsVideoAddCommentComponentComposableKt1 {
  // Content of the retry button shown when sending a comment failed
  val lambda_1: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(com.talsatec.feature.common.R.string.video_send_comment_retry),
      color = colorResource(com.talsatec.views.templateui.R.color.grey_200),
      fontSize = dimensionResource(com.talsatec.feature.videos.R.dimen.video_post_comment_retry_font_size).value.sp
    )
  }
}
