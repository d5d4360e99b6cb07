package com.talsatec.views.templateui.compose

import androidx.compose.runtime.Composable

/**
 * This is the same as the selected Completed case but with isSelected false.
 */
internal val athleteItemComposableLambda3: @Composable () -> Unit = {
    val athleteItemStatus = AthleteItemStatus.Completed(isPending = true)

    AthleteItemComposable(
        athleteName = "Robin Sample",
        athletePosition = "Linebacker",
        athleteImageUrl = "https://test.avatar.com",
        isSelected = false,
        athleteItemStatus = athleteItemStatus,
        onAthleteItemClick = { },
    )
}
