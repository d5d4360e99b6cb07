package com.talsatec.chat.ui.compose

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.talsatec.views.templateui.R

/**
 * Divider in the shared template neutral colour, so separators look the same on every chat screen.
 */
@Composable
fun ChatScreenSeparatorComposable() {
    Divider(color = colorResource(R.color.neutral_300))
}
