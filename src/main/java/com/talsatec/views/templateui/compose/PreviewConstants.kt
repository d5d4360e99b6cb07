/*
 * String constants that name the light and dark mode variants.
 */
package com.talsatec.views.templateui.compose

object PreviewConstants {
    const val LightMode = "Light mode"
    const val DarkMode = "Dark mode"
}
