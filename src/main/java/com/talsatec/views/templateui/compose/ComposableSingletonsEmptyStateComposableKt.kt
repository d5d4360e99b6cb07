/*
 * Holds one composable lambda, kept as a field so it is built once, that renders the empty-state
 * composable with fixed sample text and a calendar icon.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.runtime.Composable

@Suppress("ktlint", "detekt")
object ComposableSingletonsEmptyStateComposableKt {
    /**
     * Parameters it does not pass fall back to the empty-state composable's defaults.
     */
    internal val lambda_1: @Composable () -> Unit = {
        EmptyStateComposable(
            title = "No games yet",
            description = "Check back later for updates or contact your administrator",
            icon = Icons.Default.CalendarMonth
        )
    }
}
