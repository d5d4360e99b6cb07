/*
 * Models an attachment slot's states: an upload placeholder, an existing attachment to view, or a
 * picked local file.
 */
package com.talsatec.feature.developmentreview.data.local.model

sealed interface AttachmentTypeUI {
    object Upload : AttachmentTypeUI
    data class View(val attachmentUI: AttachmentUI) : AttachmentTypeUI
    data class Add(
        val fileName: String,
        val extension: String,
        val filePath: String,
        val isEditMode : Boolean = false,
    ) : AttachmentTypeUI
}
