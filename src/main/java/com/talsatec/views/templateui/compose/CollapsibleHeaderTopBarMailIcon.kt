/*
 * Stores one composable lambda that draws the filled Mail icon with the description Mail, the same
 * icon as the header's lambda_4.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mail
import androidx.compose.runtime.Composable

internal final object ComposableSingletonsCollapsibleHeaderTopBarComposableKt {
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Mail,
            contentDescription = "Mail"
        )
    }
}
