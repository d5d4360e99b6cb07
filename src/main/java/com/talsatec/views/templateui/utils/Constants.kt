/*
 * Default minimum and maximum values for feet (4, 10) and inches (0, 11).
 */
package com.talsatec.views.templateui.utils

object Constants {
    const val DEFAULT_MIN_FEET = 4
    const val DEFAULT_MAX_FEET = 10
    const val DEFAULT_MIN_INCHES = 0
    const val DEFAULT_MAX_INCHES = 11
}
