/*
 * Holds two composable lambdas: one draws a close icon tinted with a grey colour resource, and the
 * other is a sample of the handover dialog filled with fixed profile data and empty callbacks.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.Image
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.talsatec.views.templateui.R

@Suppress("ktlint", "detekt")
object ComposableSingletonsHandoverDialogComposableKt {
    /**
     * The content description comes from a string resource, so accessibility services read the
     * dismiss label in the current locale.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Image(
        imageVector = Icons.Filled.Close,
        contentDescription = stringResource(com.talsatec.views.common.R.string.label_dismiss),
        colorFilter = ColorFilter.tint(colorResource(R.color.grey_200))
        )
    }

    /**
     * Both callbacks do nothing, so pressing begin or dismiss in this sample has no effect.
     */
    internal val lambda_2: @Composable () -> Unit = {
        HandoverDialogComposable(
            avatarUrl = "https://test.image.com",
            fullName = "Jordan Ellis",
            position = "Goalkeeper",
            onClickBegin = {},
            onDismiss = {}
        )
    }
}
