/*
 * Renders the same sample athlete with a visible Completed status and showLabel set to true;
 * onClick is empty, so clicking does nothing.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.runtime.Composable

internal val athleteItemComposableLambda2: @Composable () -> Unit = {
    val athleteItemStatus = AthleteItemStatus.Completed(isVisible = true)

    AthleteItemComposable(
        fullName = "Robin Sample",
        position = "Linebacker",
        avatarUrl = "https://test.avatar.com",
        showLabel = true,
        status = athleteItemStatus,
        onClick = { },
    )
}
