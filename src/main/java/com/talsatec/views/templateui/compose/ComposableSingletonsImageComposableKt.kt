package com.talsatec.views.templateui.compose

import androidx.compose.runtime.Composable

@Suppress("ktlint", "detekt")
object ComposableSingletonsImageComposableKt {
    /**
     * The image is shown disabled. The update callback ignores its single argument.
     */
    internal val lambda_1: @Composable () -> Unit = {
        ImageComposable(
            title = "Attach insurance card front",
            filePath = "",
            isDisabled = true,
            onDeleteClicked = {},
            onImageUpdated = { _ -> },
        )
    }
}
