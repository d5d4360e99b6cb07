/*
 * Wraps DownloadDescription in a shared composable lambda without parameters.
 */
package com.talsatec.feature.videos.ui.compose

import androidx.compose.runtime.Composable

internal object ComposableSingletonsVideoListEmptyStateComposableKt2 {
  val lambda_2: @Composable () -> Unit = {
    DownloadDescription()
  }
}
