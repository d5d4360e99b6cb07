/*
 * Works out an item's progress state from its completed and total question counts.
 */
package com.talsatec.feature.forms.ui.model.menu

import com.talsatec.feature.forms.ui.model.section.BaseElement

data class MenuItem(
    override val tag: String,
    val id: Long,
    val title: String,
    val totalQuestions: Int,
    val completedQuestions: Int = 0
) : BaseElement {

    enum class State {
        NONE, INCOMPLETE, COMPLETE
    }

    fun state(): State {
        return when {
            // This check runs first, so an item with zero total questions reports NONE, not
            // COMPLETE.
            completedQuestions == 0 -> State.NONE
            completedQuestions == totalQuestions -> State.COMPLETE
            else -> State.INCOMPLETE
        }
    }
}
