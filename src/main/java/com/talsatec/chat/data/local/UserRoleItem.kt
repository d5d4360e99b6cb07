/*
 * Immutable pairing of a user id and full name with a role type.
 */
package com.talsatec.chat.data.local

data class UserRoleItem(
    val userId: String,
    val fullName: String,
    val userRoleType: UserRoleType,
)
