/*
 * Holds which right-hand button to show, and whether it is visible and enabled. By default it is a
 * hidden, disabled NEXT button.
 */
package com.talsatec.chat.state

import com.talsatec.chat.R

data class RightButtonState(
    val rightButton: RightButton = RightButton.NEXT,
    val toDisplay: Boolean = false,
    val toEnable: Boolean = false
) {
    enum class RightButton(val labelResId: Int) {
        NEXT(R.string.kitman_chat_next),
        ADD(com.talsatec.feature.common.R.string.add),
        CREATE(R.string.kitman_chat_create)
    }
}
