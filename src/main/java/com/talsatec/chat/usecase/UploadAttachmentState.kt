/*
 * States an attachment upload can report, with Progress carrying its percentage.
 */
package com.talsatec.chat.usecase

sealed interface UploadAttachmentState {
    data object Started : UploadAttachmentState
    data object Failed : UploadAttachmentState
    data object Complete : UploadAttachmentState
    data class Progress(val percent: Int) : UploadAttachmentState
}
