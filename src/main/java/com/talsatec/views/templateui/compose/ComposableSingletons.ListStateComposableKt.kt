/*
 * Keeps four composable lambdas as shared single instances; two are built by helper functions and
 * two draw nothing.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:backing-property-naming")
object ComposableSingletonsListStateComposableKt {
  internal val `lambda-1` = listStateComposableLambda1()

  internal val `lambda-2` = listStateComposableLambda2()

  internal val `lambda-3` = @Composable {
    }

  internal val `lambda-4` = @Composable {
    }
}
