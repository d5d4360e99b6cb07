/*
 * A shared composable lambda that is empty and draws nothing.
 */
package com.talsatec.feature.videos.ui.compose

import androidx.compose.runtime.Composable

internal object ComposableSingletonsVideoListStateContentComposableKt2 {
  val lambda_2: @Composable () -> Unit = {}
}
