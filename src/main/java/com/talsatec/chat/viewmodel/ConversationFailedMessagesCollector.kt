/*
 * Each list of stored failed messages it receives is mapped to message models and replaces the
 * view model's whole failed message list.
 */
package com.talsatec.chat.viewmodel

import com.talsatec.chat.data.db.FailedMessage
import kotlinx.coroutines.flow.FlowCollector

class ConversationFailedMessagesCollector<T>(
    private val viewModel: ConversationViewModel
) : FlowCollector<List<FailedMessage>> {
    override suspend fun emit(value: List<FailedMessage>) {
        viewModel._failedMessageEventStateFlow.value =
            viewModel.failedMessageTypeMapper.mapFailedMessageTypes(value)
    }
}
