/*
 * Stores a composable lambda that shows a four-item choice list whose clicks do nothing.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.runtime.Composable
import com.talsatec.views.templateui.model.Choice

internal final object ComposableSingletonsChoiceListComposableKt {
    internal val lambda_1: @Composable () -> Unit = {
        val choices = List(4) {
            // For it = 2 the label is Choice 3 and the value is 2.
            Choice("Choice " + (it + 1), it.toString())
        }
        ChoiceListComposable(
            choiceItems = choices,
            onClick = {}
        )
    }
}
