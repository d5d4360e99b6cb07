/*
 * Waits one second, then appends a text placeholder to the view model's list, holding the explicit
 * message or else the state's input text, and keeps it in placeHolderMessage so its uuid
 * identifies that exact entry later. If cancelled during the wait, it adds nothing.
 */
package com.talsatec.chat.viewmodel

import com.talsatec.chat.state.MessageListState
import kotlinx.coroutines.delay

class SendTextMessageJob(
    internal var placeHolderMessage: ConversationViewModel.PlaceHolderMessageEvent.TextMessage?,
    private val message: String?,
    private val state: MessageListState.Complete,
    private val viewModel: ConversationViewModel
) {
    suspend operator fun invoke() {
        // Add a placeholder to the messages after a short delay.
        delay(1000L)
        val placeholderMessage = ConversationViewModel.PlaceHolderMessageEvent.TextMessage(
            messageBody = message ?: state.inputText
        )
        viewModel._placeHolderMessageStateFlow.value =
            viewModel._placeHolderMessageStateFlow.value + placeholderMessage
        placeHolderMessage = placeholderMessage
    }
}
