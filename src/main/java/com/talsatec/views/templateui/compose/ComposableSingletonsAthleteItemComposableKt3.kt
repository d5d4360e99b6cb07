/*
 * Matches the showLabel-true Completed case except that showLabel is false, so the two differ only
 * in that flag.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.runtime.Composable

internal val athleteItemComposableLambda3: @Composable () -> Unit = {
    val athleteItemStatus = AthleteItemStatus.Completed(isVisible = true)

    AthleteItemComposable(
        fullName = "Robin Sample",
        position = "Linebacker",
        avatarUrl = "https://test.avatar.com",
        showLabel = false,
        status = athleteItemStatus,
        onClick = { },
    )
}
