/*
 * Wraps the right-button click callback in a function object that forwards each call unchanged.
 */
package com.talsatec.chat.ui.compose

internal class RightButtonClickHandler(private val onRightBtnClick: () -> Unit) : () -> Unit {
    override fun invoke() = onRightBtnClick()
}
