/*
 * Closed set of two action kinds: a stateless remove, or a checkbox with show and checked flags.
 */
package com.talsatec.chat.ui.compose

sealed interface RightActionType {
    object Remove : RightActionType

    data class CheckBox(
        val isShowCheckbox: Boolean = false,
        val isChecked: Boolean = false
    ) : RightActionType
}
