/*
 * Cycles a tri-state value: On and Indeterminate both become Off, and Off becomes On.
 */
package com.talsatec.views.templateui.extension

import androidx.compose.ui.state.ToggleableState

fun ToggleableState.toggle(): ToggleableState =
    when (this) {
        ToggleableState.On -> ToggleableState.Off
        ToggleableState.Off -> ToggleableState.On
        ToggleableState.Indeterminate -> ToggleableState.Off
    }
