package com.talsatec.views.templateui.compose

object DropDownMenuComposableConst {

    /**
     * The number of milliseconds to wait before attempting to bring expanded dropdown content into
     * focus.
     */
    const val FOCUS_DELAY_TIME_MS = 700L

    /**
     * Sentinel meaning no item is selected; it is never a valid list index.
     */
    const val INVALID_SELECTION = -1
}
