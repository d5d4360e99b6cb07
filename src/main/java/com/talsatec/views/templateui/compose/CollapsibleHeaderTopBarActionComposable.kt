/*
 * Two overloads of one top bar action, chosen by argument types: initials with an optional image
 * URL go to UserAvatarComposable, and a drawable resource with a description becomes an icon
 * button.
 */
package com.talsatec.views.templateui.compose

import androidx.annotation.DrawableRes
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.talsatec.views.templateui.R

/**
 * Top bar action showing the user's avatar with the given initials.
 */
@Composable
fun CollapsibleHeaderTopBarActionComposable(
    initials: String,
    imageUrl: String? = null,
    onClick: () -> Unit = {},
) {
    UserAvatarComposable(
        imageUrl = imageUrl,
        initials = initials,
        onClick = onClick
    )
}

/**
 * Top bar action showing an icon button.
 */
@Composable
fun CollapsibleHeaderTopBarActionComposable(
    @DrawableRes icon: Int,
    contentDescription: String,
    onClick: () -> Unit = {},
) {
    // The icon is always tinted grey_300, whatever colours the drawable carries;
    // contentDescription names it for accessibility.
    IconButton(onClick = onClick) {
        Icon(
            painter = painterResource(icon),
            contentDescription = contentDescription,
            tint = colorResource(R.color.grey_300)
        )
    }
}
