/*
 * Latest activity widget state: loading, empty, or complete with separate video and message widget
 * states.
 */
package com.talsatec.athlete.home.state

import androidx.compose.runtime.Stable

@Stable
sealed class LatestActivityState {
    @Stable
    object Loading : LatestActivityState()

    @Stable
    data class Complete(
        val widgetVideoState: WidgetVideoState,
        val widgetMessageState: WidgetMessageState
    ) : LatestActivityState()

    @Stable
    object Empty : LatestActivityState()
}
