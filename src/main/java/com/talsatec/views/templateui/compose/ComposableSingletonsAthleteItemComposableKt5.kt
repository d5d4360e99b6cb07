/*
 * Matches the hidden Baseline case except for an empty position string, which shows how the item
 * renders when no position is given.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.runtime.Composable

internal val athleteItemComposableLambda5: @Composable () -> Unit = {
    val athleteItemStatus = AthleteItemStatus.Baseline(isVisible = false)

    AthleteItemComposable(
        fullName = "Robin Sample",
        position = "",
        avatarUrl = "https://test.avatar.com",
        status = athleteItemStatus,
        onClick = { },
    )
}
