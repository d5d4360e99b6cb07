/*
 * Wraps AthleteShimmerLoadingComposable in a stored no-argument composable lambda, so it can be
 * invoked without parameters.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.runtime.Composable

@Suppress("RedundantVisibilityModifier")
internal object ComposableSingletonsAthleteShimmerLoadingComposableKt {
    @JvmField
    val lambda_1: @Composable () -> Unit = { ->
        AthleteShimmerLoadingComposable()
    }
}
