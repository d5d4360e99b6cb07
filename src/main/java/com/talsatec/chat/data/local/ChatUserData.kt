package com.talsatec.chat.data.local

/**
 * Local chat user data: access token and identity
 */
data class ChatUserData(
    val token: String,
    val identity: String
)
