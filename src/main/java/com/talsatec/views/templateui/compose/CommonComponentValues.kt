/*
 * Holds shared integer layout values, stored as plain numbers without a unit.
 */
package com.talsatec.views.templateui.compose

internal object CommonComponentValues {
    const val VERTICAL_PADDING = 16
    const val BAR_WIDTH = 4
    const val BAR_RIGHT_PADDING = 16
}
