/*
 * Holds two fixed composable lambdas, each drawing one hard-coded Text: "Sync failed" and "Error
 * state".
 */
package com.talsatec.athlete.home.ui.composable

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object ComposableSingletonsWidgetVideoBaseErrorComposable {
  internal val lambda1: @Composable () -> Unit = {
      Text(
        text = "Sync failed"
      )
  }

  internal val lambda2: @Composable () -> Unit = {
      Text(
        text = "Error state"
      )
  }
}
