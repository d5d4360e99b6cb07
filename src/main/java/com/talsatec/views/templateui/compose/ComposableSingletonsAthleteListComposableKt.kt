package com.talsatec.views.templateui.compose

import androidx.compose.runtime.Composable
import com.talsatec.views.templateui.utils.ComposeUtils

/**
 * Shared lambdas rendering a fixed athlete list in both review states.
 */
@Suppress("RedundantVisibilityModifier")
internal object `ComposableSingletons$AthleteListComposableKt` {
    @JvmField
    val lambda_1: @Composable () -> Unit = { ->
        val athletes = List(4) {
            ComposeUtils.createAthleteItem(
                status = AthleteItemStatus.Completed(isReviewed = true),
            )
        }
        AthleteListComposable(athletes = athletes, onAthleteClick = {})
    }

    @JvmField
    val lambda_2: @Composable () -> Unit = { ->
        val athletes = List(4) {
            ComposeUtils.createAthleteItem(
                status = AthleteItemStatus.Completed(isReviewed = false),
            )
        }
        AthleteListComposable(athletes = athletes, onAthleteClick = {})
    }
}
