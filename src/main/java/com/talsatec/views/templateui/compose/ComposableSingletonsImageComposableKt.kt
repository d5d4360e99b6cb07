package com.talsatec.views.templateui.compose

import androidx.compose.runtime.Composable

@Suppress("ktlint", "detekt")
object ComposableSingletonsImageComposableKt {
    /**
     * Both buttons are shown but disabled. The attach callback ignores its single argument.
     */
    internal val lambda_1: @Composable () -> Unit = {
        ImageComposable(
            title = "Attach insurance card front",
            attachedImageUrl = "",
            addImageButtonEnabled = false,
            deleteImageButtonEnabled = false,
            showAttachImageButton = true,
            showDeleteImageButton = true,
            onDeleteImage = {},
            onAttachImage = { _ -> },
        )
    }
}
