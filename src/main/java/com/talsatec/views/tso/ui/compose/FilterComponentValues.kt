/*
 * Shared constants for filter components: applied-filter states and layout weights for the
 * dropdown and spacer.
 */
package com.talsatec.views.tso.ui.compose

internal object FilterComponentValues {
    const val NO_FILTERS_APPLIED = 0
    const val TIME_FRAME_FILTER_APPLIED = 1

    const val FILTER_DROPDOWN_WEIGHT: Float = 2f
    const val BUTTON_SPACER_WEIGHT: Float = 1f
}
