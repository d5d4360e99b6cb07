package com.talsatec.views.templateui.utils

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/**
 * This is an annotation function that defines device preview parameters.
 * Please make sure to add this annotation instead of standard Previews to any composable function
 * that needs to be previewed.
 */
@Preview(
    showBackground = true,
    device = Devices.PIXEL_6,
    name = "5-Pixel 6 Pro",
    backgroundColor = 0xFFF0EEEE,
)
/**
 * Each repeated Preview renders a separate device variant of any composable that carries this
 * annotation.
 */
@Preview(
    showBackground = true,
    device = Devices.PIXEL_4,
    name = "Pixel 4",
    backgroundColor = 0xFFF0EEEE,
)
annotation class DevicePreviews
