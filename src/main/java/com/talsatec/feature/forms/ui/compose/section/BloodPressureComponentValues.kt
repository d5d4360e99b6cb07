/*
 * Groups two internal constants, a text-field corner value of 5 and a slash separator.
 */
package com.talsatec.feature.forms.ui.compose.section

internal object BloodPressureComponentValues {
    const val TEXT_FIELD_CORNER_SHAPE = 5
    const val FORWARD_SLASH = "/"
}
