/*
 * Represents a user by id and full name, with isChecked defaulting to false so new items start
 * unselected.
 */
package com.talsatec.chat.data.local

data class UserItem(
    val userId: String,
    val fullName: String,
    val isChecked: Boolean = false
)
