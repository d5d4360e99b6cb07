/*
 * Holds one composable lambda that renders ChoiceItemComposable with a fixed literal title and a
 * click handler that does nothing.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.runtime.Composable

@Suppress("RedundantVisibilityModifier")
internal object ComposableSingletonsChoiceItemComposableKt {
    @JvmField
    val lambda_1: @Composable () -> Unit = { ->
        ChoiceItemComposable(title = "Oct 27, 2023 vs Dallas Mavericks", onClick = {})
    }
}
