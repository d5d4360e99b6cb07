/*
 * Holds one named group together with the UserItem entries listed under it.
 */
package com.talsatec.chat.data.local

data class SquadUserGroupItem(
    val name: String,
    val userItems: List<UserItem>
)
