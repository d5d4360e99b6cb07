/*
 * The message list screen is loading, failed, unauthorized, or complete. Complete carries a flow
 * of paged messages, the conversation name and creation date, send and admin permissions, the
 * current input text and whether a submission failed.
 */
package com.talsatec.chat.state

import androidx.paging.PagingData

import com.talsatec.chat.models.message.BaseMessage

import kotlinx.coroutines.flow.Flow

sealed interface MessageListState {

    object Loading : MessageListState

    object Error : MessageListState

    object Unauthorized : MessageListState

    data class Complete(
        val pagingDataFlow: Flow<PagingData<BaseMessage<*>>>,
        val conversationName: String,
        val conversationCreatedDate: String,
        val canUserSendMessages: Boolean,
        val isAdminUser: Boolean,
        val inputText: String,
        val isSubmissionError: Boolean,
    ) : MessageListState
}
