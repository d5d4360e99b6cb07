/*
 * Groups compile-time constants for a text box focus delay of 300 and a rounded shape percentage
 * of 8.
 */
package com.talsatec.views.templateui.compose

internal object CustomTextFieldValues {
    const val TEXT_BOX_FOCUS_DELAY_TIME = 300L
    const val ROUNDED_SHAPE_PERCENT = 8
}
