/*
 * ViewModelProvider factory that ignores the requested modelClass and always builds a
 * ConversationViewModel from the assisted factory with its fixed sid and sender id; the cast to T
 * is unchecked.
 */
package com.talsatec.chat.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ProvidedConversationViewModelFactory(
    private val assistedFactory: ConversationViewModelFactory,
    private val conversationSid: String,
    private val senderId: String
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return assistedFactory.create(conversationSid, senderId) as T
    }
}
