/*
 * Tells a direct-message conversation apart from a channel conversation.
 */
package com.talsatec.chat.data.local

enum class ConversationType {
    DIRECT_MESSAGE, CHANNEL
}
