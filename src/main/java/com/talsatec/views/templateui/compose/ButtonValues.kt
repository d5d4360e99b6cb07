/*
 * Keeps the 0.12 disabled-button transparency constant in a private object that only this file can
 * see.
 */
package com.talsatec.views.templateui.compose

private object ButtonValues {
    const val DISABLE_BUTTON_TRANSPARENCY = 0.12f
}
