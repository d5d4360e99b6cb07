/*
 * Immutable named position with a checked flag, holding its user items.
 */
package com.talsatec.chat.data.local

data class UserPositionItem(
    val name: String,
    val isChecked: Boolean,
    val userItems: List<UserItem>,
)
