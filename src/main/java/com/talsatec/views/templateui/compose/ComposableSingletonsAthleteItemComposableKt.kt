/*
 * Holds composable lambdas as @JvmField statics, so each one is a plain field rather than a
 * getter. Two of them build four athlete items with completed status, differing only in the
 * isVisible flag, and hand them to AthleteListComposable with a click handler that does nothing.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.runtime.Composable
import com.talsatec.views.templateui.utils.ComposeUtils

@Suppress("RedundantVisibilityModifier")
internal object ComposableSingletonsAthleteItemComposableKt {
    @JvmField
    val lambda_1: @Composable () -> Unit = { ->
        val athletes = List(4) {
            // List(4) calls this factory once per index, so the list holds four separately created
            // items.
            ComposeUtils.createAthleteItem(
                status = AthleteItemStatus.Completed(isVisible = true)
            )
        }
        AthleteListComposable(athleteItems = athletes, onClick = {})
    }

    @JvmField
    val lambda_2: @Composable () -> Unit = { ->
        val athletes = List(4) {
            ComposeUtils.createAthleteItem(
                status = AthleteItemStatus.Completed(isVisible = false)
            )
        }
        AthleteListComposable(athleteItems = athletes, onClick = {})
    }

    @JvmField
    val lambda_3: @Composable () -> Unit = { ->
    }

    @JvmField
    val lambda_4: @Composable () -> Unit = { ->
    }

    @JvmField
    val lambda_5: @Composable () -> Unit = { ->
    }
}
