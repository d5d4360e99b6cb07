package com.talsatec.chat.models

/**
 * A named group of a squad; only selectable groups can be picked for a new chat.
 */
data class SquadGroup(
    val squadName: Int,
    val groupName: String,
    val isSelectable: Boolean,
)
