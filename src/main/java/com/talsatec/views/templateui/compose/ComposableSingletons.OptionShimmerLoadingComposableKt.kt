/*
 * Keeps one shared composable lambda that just renders OptionShimmerLoadingComposable with no
 * arguments.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:backing-property-naming")
object ComposableSingletonsOptionShimmerLoadingComposableKt {
  internal val `lambda-1` = @Composable { OptionShimmerLoadingComposable() }
}
