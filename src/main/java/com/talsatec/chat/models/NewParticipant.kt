/*
 * A participant to add, given by identity and user-type string.
 */
package com.talsatec.chat.models

data class NewParticipant(
    val identity: String,
    val userType: String,
)
