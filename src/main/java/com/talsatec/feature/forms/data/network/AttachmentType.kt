/*
 * Attachment request kinds, each tied to a JSON response file name.
 */
package com.talsatec.feature.forms.data.network

enum class AttachmentType(val jsonResponseFileName: String) {
    PRESIGNED_ATTACHMENT("presigned_attachment.json"),
    CONFIRM_PRESIGNED_ATTACHMENT_JSON("confirm_presigned_attachment.json"),
}
