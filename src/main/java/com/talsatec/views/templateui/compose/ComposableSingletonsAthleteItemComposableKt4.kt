package com.talsatec.views.templateui.compose

import androidx.compose.runtime.Composable

/**
 * A Baseline status that is not pending, and isSelected uses its default value.
 */
internal val athleteItemComposableLambda4: @Composable () -> Unit = {
    val athleteItemStatus = AthleteItemStatus.Baseline(isPending = false)

    AthleteItemComposable(
        athleteName = "Robin Sample",
        athletePosition = "Linebacker",
        athleteImageUrl = "https://test.avatar.com",
        athleteItemStatus = athleteItemStatus,
        onAthleteItemClick = { },
    )
}
