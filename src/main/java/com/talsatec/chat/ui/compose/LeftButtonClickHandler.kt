/*
 * Wraps a click callback in a function object that forwards each call unchanged.
 */
package com.talsatec.chat.ui.compose

internal class LeftButtonClickHandler(private val onLeftBtnClick: () -> Unit) : () -> Unit {
    override fun invoke() = onLeftBtnClick()
}
