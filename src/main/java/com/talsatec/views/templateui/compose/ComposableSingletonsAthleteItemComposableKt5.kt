package com.talsatec.views.templateui.compose

import androidx.compose.runtime.Composable

/**
 * athletePosition is an empty string here, with a Baseline status that is not pending.
 */
internal val athleteItemComposableLambda5: @Composable () -> Unit = {
    val athleteItemStatus = AthleteItemStatus.Baseline(isPending = false)

    AthleteItemComposable(
        athleteName = "Robin Sample",
        athletePosition = "",
        athleteImageUrl = "https://test.avatar.com",
        athleteItemStatus = athleteItemStatus,
        onAthleteItemClick = { },
    )
}
