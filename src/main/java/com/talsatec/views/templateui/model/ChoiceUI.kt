/*
 * Display option with an optional subtitle; selected and disabled both default to false.
 */
package com.talsatec.views.templateui.model

data class ChoiceUI(
    val label: String,
    val value: String,
    val subtitle: String? = null,
    val selected: Boolean = false,
    val disabled: Boolean = false
)
