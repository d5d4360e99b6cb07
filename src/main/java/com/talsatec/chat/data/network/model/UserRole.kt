/*
 * Holds a user's role as a plain, unvalidated string.
 */
package com.talsatec.chat.data.network.model

data class UserRole(val role: String)
