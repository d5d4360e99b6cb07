/*
 * Renders one AthleteItemComposable for a fixed sample athlete with a visible Baseline status,
 * showLabel left at its default and an empty click handler.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.runtime.Composable

internal val athleteItemComposableLambda1: @Composable () -> Unit = {
    val athleteItemStatus = AthleteItemStatus.Baseline(isVisible = true)

    AthleteItemComposable(
        fullName = "Robin Sample",
        position = "Linebacker",
        avatarUrl = "https://test.avatar.com",
        status = athleteItemStatus,
        onClick = { },
    )
}
