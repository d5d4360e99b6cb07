/*
 * Conversation media entry: sender, message index, type, nullable local path.
 */
package com.talsatec.chat.data.local

data class ConversationMedia(
    val senderName: String,
    val messageIndex: Long,
    val mediaType: MediaType,
    val localPath: String?,
)
