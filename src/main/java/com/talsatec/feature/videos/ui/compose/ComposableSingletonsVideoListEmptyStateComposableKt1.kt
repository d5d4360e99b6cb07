/*
 * Wraps FavouriteDescription in a shared composable lambda without parameters.
 */
package com.talsatec.feature.videos.ui.compose

import androidx.compose.runtime.Composable

internal object ComposableSingletonsVideoListEmptyStateComposableKt1 {
  val lambda_1: @Composable () -> Unit = {
    FavouriteDescription()
  }
}
