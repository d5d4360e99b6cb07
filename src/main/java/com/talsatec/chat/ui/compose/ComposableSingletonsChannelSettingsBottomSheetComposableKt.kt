/*
 * Keeps one cached composable lambda, built once and reused, that draws an outlined close icon.
 * Its accessibility label, size and tint all come from resources, so they follow the current
 * locale, screen density and theme values.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.talsatec.chat.R

/** Close icon of the channel settings bottom sheet. */
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsChannelSettingsBottomSheetComposableKt {
    /**
     * The block takes no parameters and has no click handling, so any dismiss action must be
     * attached by whoever places this icon.
     */
    internal val lambda_1: (Composer, Int) -> Unit =
        composableLambdaInstance(
            -446234468,
            false,
            @Composable {
                // The tint uses the template UI module's R, fully qualified because the imported R
                // is this module's, which supplies only the string and dimension.
                Icon(
                    imageVector = Icons.Outlined.Close,
                    contentDescription = stringResource(id = R.string.close_sheet),
                    modifier =
                        Modifier.size(
                            dimensionResource(R.dimen.destructive_sheet_close_icon_size),
                        ),
                    tint = colorResource(id = com.talsatec.views.templateui.R.color.grey_300),
                )
            },
        ) as (Composer, Int) -> Unit
}
