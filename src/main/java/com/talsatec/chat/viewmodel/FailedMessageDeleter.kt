/*
 * Deletes the message's stored failed entry through the view model when its failedMessageId is
 * zero or above; a negative id such as -1 only logs an error.
 */
package com.talsatec.chat.viewmodel

import com.talsatec.chat.models.message.BaseMessage
import timber.log.Timber

class FailedMessageDeleter(
    private val anyBaseMessage: BaseMessage<*>,
    private val viewModel: ConversationViewModel
) {

    suspend operator fun invoke() {
        anyBaseMessage.failedMessageId.takeIf { it > -1 }
            ?.let {
                viewModel.deleteFailedMessageFromDatabase(anyBaseMessage.failedMessageId)
            } ?: Timber.e("Invalid failed message id")
    }
}
