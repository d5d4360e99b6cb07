/*
 * Sealed role kind, with singleton Athlete and Staff cases declared here.
 */
package com.talsatec.chat.data.local

sealed interface UserRoleType {
    object Athlete : UserRoleType
    object Staff : UserRoleType
}
