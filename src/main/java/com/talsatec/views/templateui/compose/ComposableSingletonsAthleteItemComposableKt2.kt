package com.talsatec.views.templateui.compose

import androidx.compose.runtime.Composable

/**
 * A pending Completed status, and the item is explicitly selected.
 */
internal val athleteItemComposableLambda2: @Composable () -> Unit = {
    val athleteItemStatus = AthleteItemStatus.Completed(isPending = true)

    AthleteItemComposable(
        athleteName = "Robin Sample",
        athletePosition = "Linebacker",
        athleteImageUrl = "https://test.avatar.com",
        isSelected = true,
        athleteItemStatus = athleteItemStatus,
        onAthleteItemClick = { },
    )
}
