/*
 * Displayed name plus its TimeframeType and a selection flag, unselected by default.
 */
package com.talsatec.views.tso.ui.model

data class Timeframe(
    val name: String,
    val type: TimeframeType,
    val isSelected: Boolean = false
)
