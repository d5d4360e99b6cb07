/*
 * Fixed colour constants used by the palettes; the leading FF alpha byte makes each one fully
 * opaque.
 */
package com.talsatec.views.common.compose.ui.theme

import androidx.compose.ui.graphics.Color

val Purple200 = Color(0xFFBB86FC)
val Purple700 = Color(0xFF3700B3)
val Teal200 = Color(0xFF03DAC5)

val Grey200 = Color(0xFF3B4960)
val Grey300 = Color(0xFF1F2D44)

val Grey59 = Color(0xFF969696)
val Grey50 = Color(0xFF3F4448)
