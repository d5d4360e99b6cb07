/*
 * Holds one argument-free composable block that draws the squad group list's shimmer loading
 * placeholder.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.runtime.Composable

object `ComposableSingletons$SquadGroupListShimmerLoadingComposableKt` {
  internal val lambda_1: @Composable () -> Unit = {
    SquadGroupListShimmerLoadingComposable()
  }
}
