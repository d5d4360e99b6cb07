/*
 * Room entity for failed_message rows: message text, timestamp, user and conversation ids.
 */
package com.talsatec.chat.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "failed_message")
data class FailedMessage(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val timestamp: String,
    val message: String,
    @ColumnInfo(name = "user_id")
    val userId: String,
    @ColumnInfo(name = "conversation_sid")
    val conversationSid: String,
    val attachmentPath: String? = null
)
