/*
 * Turns one incoming message into NewMessage events through the view model's mapper, using its
 * senderId, and appends them to the existing event list, which the paged message flow then applies
 * again.
 */
package com.talsatec.chat.viewmodel

import com.twilio.conversations.Message

class ConversationListenerUpdate(
    private val viewModel: ConversationViewModel,
    private val message: Message
) {
    suspend operator fun invoke() {
        viewModel.conversationEventStateFlow.value =
            viewModel.conversationEventStateFlow.value + viewModel.messageTypeMapper.mapNewMessageType(
                message,
                viewModel.senderId
            ).map { eventType ->
                ConversationViewModel.ConversationEvent.NewMessage(
                    eventType
                )
            }
    }
}
