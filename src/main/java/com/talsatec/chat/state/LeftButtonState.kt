/*
 * Holds whether the left button is shown, which it is by default.
 */
package com.talsatec.chat.state

data class LeftButtonState(
    val toDisplay: Boolean = true
)
