/*
 * Groups compile-time integer constants for a start button index and two rounded-shape
 * percentages, ten and zero.
 */
package com.talsatec.views.templateui.compose

internal object CompactChoiceComposableValues {
    const val START_BUTTON_INDEX = 0
    const val ROUNDED_SHAPE_PERCENTAGE = 10
    const val ROUNDED_SHAPE_NO_PERCENTAGE = 0
}
