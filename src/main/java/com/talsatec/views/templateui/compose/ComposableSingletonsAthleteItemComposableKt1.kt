package com.talsatec.views.templateui.compose

import androidx.compose.runtime.Composable

/**
 * A pending Baseline status, and isSelected is left at its default value.
 */
internal val athleteItemComposableLambda1: @Composable () -> Unit = {
    val athleteItemStatus = AthleteItemStatus.Baseline(isPending = true)

    AthleteItemComposable(
        athleteName = "Robin Sample",
        athletePosition = "Linebacker",
        athleteImageUrl = "https://test.avatar.com",
        athleteItemStatus = athleteItemStatus,
        onAthleteItemClick = { },
    )
}
