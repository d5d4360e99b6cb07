/*
 * Supplies Compose previews with five sample message list states, one of each kind. The two
 * Complete samples differ only in canUserSendMessages, so both the sending-allowed and
 * sending-blocked layouts render. Both use empty strings and a paging flow from
 * ComposePreviewUtils.
 */
package com.talsatec.chat.state

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.talsatec.chat.utils.ComposePreviewUtils

internal class MessageListStateProvider : PreviewParameterProvider<MessageListState> {
    /**
     * Because sequenceOf takes its arguments eagerly, all five states are built when the provider
     * is constructed. This includes both paging flows.
     */
    override val values: Sequence<MessageListState> = sequenceOf(
            MessageListState.Complete(
                pagingDataFlow = ComposePreviewUtils.createPagingDataFlow(),
                conversationName = "",
                conversationCreatedDate = "",
                canUserSendMessages = true,
                isAdminUser = true,
                inputText = "",
                isSubmissionError = false
            ),
            MessageListState.Complete(
                pagingDataFlow = ComposePreviewUtils.createPagingDataFlow(),
                conversationName = "",
                conversationCreatedDate = "",
                canUserSendMessages = false,
                isAdminUser = true,
                inputText = "",
                isSubmissionError = false
            ),
            MessageListState.Unauthorized,
            MessageListState.Error,
            MessageListState.Loading,
        )
}
