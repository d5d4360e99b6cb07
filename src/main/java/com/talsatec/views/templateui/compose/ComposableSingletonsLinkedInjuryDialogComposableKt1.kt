/*
 * Holds one composable lambda that draws a close icon, with the shared dismiss string as its
 * content description and a grey colour resource as its tint.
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

/**
 * Declared internal, so this object is visible only inside its own module.
 */
internal object ComposableSingletonsLinkedInjuryDialogComposableKt {
    /**
     * The string and colour are resolved each time it composes, so they follow the current locale
     * and configuration.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Image(imageVector = Icons.Filled.Close, contentDescription = stringResource(com.talsatec.views.common.R.string.label_dismiss), colorFilter = ColorFilter.tint(
            colorResource(R.color.grey_200)))
    }
}
