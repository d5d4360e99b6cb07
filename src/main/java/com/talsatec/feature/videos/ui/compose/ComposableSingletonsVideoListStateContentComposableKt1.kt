/*
 * A shared composable lambda that is empty and draws nothing.
 */
package com.talsatec.feature.videos.ui.compose

import androidx.compose.runtime.Composable

internal object ComposableSingletonsVideoListStateContentComposableKt1 {
  val lambda_1: @Composable () -> Unit = {}
}
