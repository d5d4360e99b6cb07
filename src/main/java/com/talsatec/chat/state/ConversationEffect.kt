/*
 * Conversation screen's only effect, which opens the message info activity.
 */
package com.talsatec.chat.state

sealed class ConversationEffect {
    object StartMessageInfoActivity: ConversationEffect()
}
