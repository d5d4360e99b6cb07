/*
 * The two user roles in chat: athlete and staff.
 */
package com.talsatec.chat.models

enum class UserType {
    ATHLETE, STAFF
}
