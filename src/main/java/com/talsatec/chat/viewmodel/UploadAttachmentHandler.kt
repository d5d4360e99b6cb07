package com.talsatec.chat.viewmodel

import com.talsatec.chat.usecase.UploadAttachmentState
import kotlinx.coroutines.delay

class UploadAttachmentHandler(
    private val viewModel: ConversationViewModel,
    private val filePath: String
) {
    suspend operator fun invoke(value: UploadAttachmentState) {
        when (value) {
            UploadAttachmentState.Complete -> {
                // Remove placeholder
                delay(1000L)
                viewModel.removePlaceHolderMediaMessage(filePath)
            }

            // Removes the placeholder first, then records the failure keyed by filePath.
            UploadAttachmentState.Failed -> {
                viewModel.removePlaceHolderMediaMessage(filePath)
                // An empty body means the failed entry is matched through its file path.
                viewModel.handleFailedMessage(
                    message = "",
                    attachmentInfo = filePath
                )
            }

            is UploadAttachmentState.Progress -> {
                // Update that placeholder message with the latest progress (match on filepath)
                viewModel.updatePlaceHolderMediaMessage(filePath, value.percent)
            }

            // Placeholders are keyed by filePath, so Progress and Complete must use the same path.
            UploadAttachmentState.Started -> {
                // Lodge Placeholder for upload in state.
                viewModel._placeHolderMessageStateFlow.value =
                    viewModel._placeHolderMessageStateFlow.value + ConversationViewModel.PlaceHolderMessageEvent.MediaMessage(
                        filePath
                    )
            }
        }
    }
}
