/*
 * A labelled option whose nested choices form a tree, empty by default.
 */
package com.talsatec.views.templateui.model

data class Choice(
    val label: String,
    val value: String,
    val nestedChoices: List<Choice> = emptyList()
)
