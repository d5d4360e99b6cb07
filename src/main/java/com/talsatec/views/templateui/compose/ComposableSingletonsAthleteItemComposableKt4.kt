/*
 * Renders the sample athlete with a Baseline status whose isVisible is false, leaves showLabel at
 * its default and ignores clicks.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.runtime.Composable

internal val athleteItemComposableLambda4: @Composable () -> Unit = {
    val athleteItemStatus = AthleteItemStatus.Baseline(isVisible = false)

    AthleteItemComposable(
        fullName = "Robin Sample",
        position = "Linebacker",
        avatarUrl = "https://test.avatar.com",
        status = athleteItemStatus,
        onClick = { },
    )
}
