/*
 * Holds one shared Compose colour, reachable through the companion object without an instance.
 */
package com.talsatec.views.common

import androidx.compose.ui.graphics.Color

@Suppress("UndocumentedPublicClass")
class KitmanColors {
    companion object {
        val athlete_background_grey = Color(0xFFF3F3F3)
    }
}
