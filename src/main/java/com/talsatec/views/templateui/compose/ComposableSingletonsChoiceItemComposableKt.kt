package com.talsatec.views.templateui.compose

import androidx.compose.runtime.Composable

@Suppress("RedundantVisibilityModifier")
internal object `ComposableSingletons$ChoiceItemComposableKt` {
    /**
     * Fixed sample text with a no-op click, rendering one choice row.
     */
    @JvmField
    val lambda_1: @Composable () -> Unit = { ->
        ChoiceItemComposable(choiceItemText = "Oct 27, 2023 vs Dallas Mavericks", onClick = {})
    }
}
