/*
 * Holds reusable composable lambdas for the collapsible header: avatar variants, mail and menu
 * icons, and a bordered bottom button. Some lambdas are built from others. lambda_6 places two
 * icon buttons, fed by lambda_4 and lambda_5, before an avatar. lambda_9 wraps lambda_8's grey
 * text in a full-width outlined button. Every click handler is empty, so these lambdas only render
 * content.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mail
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.talsatec.views.templateui.R

internal final object ComposableSingletonsCollapsibleHeaderComposableKt {
    /**
     * Avatar with neither an image URL nor initials; lambda_3 and lambda_7 repeat this same call.
     */
    internal val lambda_1: @Composable () -> Unit = {
        UserAvatarComposable(
            imageUrl = null,
            initials = null,
            onClick = {}
        )
    }

    /**
     * Same avatar call, but with initials JD and still no image URL.
     */
    internal val lambda_2: @Composable () -> Unit = {
        UserAvatarComposable(
            imageUrl = null,
            initials = "JD",
            onClick = {}
        )
    }

    internal val lambda_3: @Composable () -> Unit = {
        UserAvatarComposable(
            imageUrl = null,
            initials = null,
            onClick = {}
        )
    }

    internal val lambda_4: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Mail,
            contentDescription = "Mail"
        )
    }

    internal val lambda_5: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Menu,
            contentDescription = "Menu"
        )
    }

    /**
     * Emits the mail button, the menu button and then the avatar in call order; the surrounding
     * layout decides where they sit.
     */
    internal val lambda_6: @Composable () -> Unit = {
        IconButton(
            onClick = {},
            content = lambda_4
        )
        IconButton(
            onClick = {},
            content = lambda_5
        )
        UserAvatarComposable(
            imageUrl = null,
            initials = null,
            onClick = {}
        )
    }

    internal val lambda_7: @Composable () -> Unit = {
        UserAvatarComposable(
            imageUrl = null,
            initials = null,
            onClick = {}
        )
    }

    /**
     * Has a RowScope receiver because OutlinedButton lays out its content in a row, so this lambda
     * can be its content.
     */
    internal val lambda_8: @Composable RowScope.() -> Unit = {
        Text(
            text = "Header bottom component",
            color = colorResource(
                id = R.color.grey_300
            )
        )
    }

    /**
     * The border width comes from TEST_HEADER_BOTTOM_COMPONENT_BORDER and uses the same grey_300
     * color as the text inside.
     */
    internal val lambda_9: @Composable () -> Unit = {
        OutlinedButton(
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
            border = BorderStroke(
                width = TEST_HEADER_BOTTOM_COMPONENT_BORDER,
                color = colorResource(
                    id = R.color.grey_300
                )
            ),
            content = lambda_8
        )
    }
}
