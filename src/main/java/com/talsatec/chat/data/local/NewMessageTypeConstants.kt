/*
 * Holds the string values that MessageType entries carry and that fromValue matches against.
 */
package com.talsatec.chat.data.local

internal object NewMessageTypeConstants {
    const val DIRECT_MESSAGE_VALUE = "direct_message"
    const val CREATE_CHANNEL_VALUE = "create_channel"
}
