/*
 * Supplies two parameterless composable lambdas that render AthleteListComposable over four
 * completed athlete items, one with isVisible true and one with false, and ignore clicks.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.runtime.Composable
import com.talsatec.views.templateui.utils.ComposeUtils

@Suppress("RedundantVisibilityModifier")
internal object ComposableSingletonsAthleteListComposableKt {
    @JvmField
    val lambda_1: @Composable () -> Unit = { ->
        val athletes = List(4) {
            ComposeUtils.createAthleteItem(
                status = AthleteItemStatus.Completed(isVisible = true),
            )
        }
        AthleteListComposable(athleteItems = athletes, onClick = {})
    }

    /**
     * Same list shape as lambda_1; only the visibility flag on the completed status changes.
     */
    @JvmField
    val lambda_2: @Composable () -> Unit = { ->
        val athletes = List(4) {
            ComposeUtils.createAthleteItem(
                status = AthleteItemStatus.Completed(isVisible = false),
            )
        }
        AthleteListComposable(athleteItems = athletes, onClick = {})
    }
}
