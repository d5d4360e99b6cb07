/*
 * Names the three styles that DestructButtonComposable chooses between when drawing a destruct
 * button.
 */
package com.talsatec.views.templateui.compose

enum class DestructButtonType {
    ICON,
    PRIMARY,
    DEFAULT
}
