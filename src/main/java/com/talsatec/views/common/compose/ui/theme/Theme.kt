/*
 * Wraps content in MaterialTheme with the shared Typography and Shapes, choosing between a grey
 * light palette and a purple and teal dark palette.
 */
package com.talsatec.views.common.compose.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/**
 * Only three slots are set here; every other colour keeps the darkColors defaults.
 */
private val DarkColorPalette = darkColors(
    primary = Purple200,
    primaryVariant = Purple700,
    secondary = Teal200,
)

private val LightColorPalette = lightColors(
    primary = Grey59,
    primaryVariant = Grey50,
    secondary = Grey200,
    secondaryVariant = Grey300,
    onBackground = Grey200

)

/**
 * This always applies the light palette, whatever the system's dark mode setting.
 */
@Composable
fun KitmanTheme(content: @Composable () -> Unit) {

    MaterialTheme(
        colors = LightColorPalette,
        typography = Typography,
        shapes = Shapes,
        content = content
    )
}


/**
 * By default darkTheme is read from the system setting when this is composed, and callers can pass
 * a value to force either palette.
 */
@Composable
fun KitmanThemeDynamic(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable() () -> Unit
) {
    val colors = if (darkTheme) {
        DarkColorPalette
    } else {
        LightColorPalette
    }

    MaterialTheme(
        colors = colors,
        typography = Typography,
        shapes = Shapes,
        content = content
    )

}
