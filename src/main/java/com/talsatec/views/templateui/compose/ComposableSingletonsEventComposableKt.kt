/*
 * Holds one composable lambda that renders the event composable with a fixed title and
 * description, so any other parameters keep their defaults.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.runtime.Composable

@Suppress("ktlint", "detekt")
object ComposableSingletonsEventComposableKt {
    internal val lambda_1: @Composable () -> Unit = {
        EventComposable(
            title = "Game",
            description = "Oct 16, 2023 vs Philadelphia"
        )
    }
}
