/*
 * Stores one composable lambda that draws the choice list's shimmer loading placeholder with no
 * arguments.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.runtime.Composable

internal final object ComposableSingletonsChoiceListShimmerLoadingComposableKt {
    internal val lambda_1: @Composable () -> Unit = {
        ChoiceListShimmerLoadingComposable()
    }
}
