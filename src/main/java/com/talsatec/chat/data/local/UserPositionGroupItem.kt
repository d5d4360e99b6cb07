/*
 * Immutable named group with a checked flag, holding nested position items.
 */
package com.talsatec.chat.data.local

data class UserPositionGroupItem(
    val name: String,
    val isChecked: Boolean,
    val userPositionItems: List<UserPositionItem>,
)
