/*
 * Shared defaults and key strings for form fields.
 */
package com.talsatec.views.templateui.network

object Constants {
    const val DEFAULT_MAX_DECIMAL_PLACES = 2
    /**
     * Group sizes 3, 2 and 4 split nine digits.
     */
    val DEFAULT_SSN_DIGIT_GROUPS = listOf(3, 2, 4)
    const val LABEL = "label"
    const val VALUE = "value"

    // US Address
    const val STATE_TEXT = "State"
    const val ZIP_CODE_TEXT = "Zip Code"
}
