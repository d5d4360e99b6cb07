/*
 * Defines the two kinds of new message a user can start, each pairing a string resource label with
 * a stable string value. fromValue turns a stored value back into an entry.
 */
package com.talsatec.chat.data.local

import androidx.annotation.StringRes
import com.talsatec.chat.R

enum class MessageType (
    @StringRes val label: Int,
    val value: String
) {
    DIRECT_MESSAGE(
        label = R.string.label_direct_message,
        value = NewMessageTypeConstants.DIRECT_MESSAGE_VALUE,
    ),

    CREATE_CHANNEL(
        label = R.string.label_create_channel,
        value = NewMessageTypeConstants.CREATE_CHANNEL_VALUE,
    );

    /**
     * fromValue rebuilds the value-to-entry map on every call; for example, "create_channel"
     * resolves to CREATE_CHANNEL.
     */
    internal companion object {
        // Unknown values fall back to DIRECT_MESSAGE
        fun fromValue(value: String) = values().associateBy(MessageType::value)[value] ?: DIRECT_MESSAGE
    }
}
