/*
 * Turns stored attachment strings into multipart upload metadata: plain strings split around a
 * type placeholder, while presigned ones decode as JSON.
 */
package com.talsatec.feature.forms.extension

import com.talsatec.feature.forms.data.local.AttachmentType
import com.talsatec.feature.forms.data.local.UploadAttachmentType
import com.talsatec.feature.forms.ui.model.section.states.AttachmentState
import com.talsatec.feature.forms.viewmodel.mapping.FormPostHelper.PostFormRequestMultiPart
import com.talsatec.views.templateui.extension.combineFileNameWithExtension

import java.io.File

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

import timber.log.Timber

/**
 * Splits at the first placeholder: the text before it names the file, and the text after it is the
 * id. Example with placeholder P: "photoP/tmp/a" gives fileName "photo.jpeg" and id "/tmp/a".
 * Without P, the id is the whole string. The .jpeg extension is added for both images and
 * signatures.
 */
internal fun String.toAttachmentMetadata(attachmentType: AttachmentType): PostFormRequestMultiPart.AttachmentMetadata.Attachment {
    val placeholder = attachmentType.placeholder
    val valueWithoutPrefix = this.substringBefore(placeholder) + placeholder
    val attachmentId = this.removePrefix(valueWithoutPrefix)
    val fileName = this.substringBefore(placeholder) + ".jpeg"
    val uploadType: UploadAttachmentType = when (attachmentType) {
        // Images carry the id as a File path, while signatures keep the raw id string.
        AttachmentType.Image -> UploadAttachmentType.Image(File(attachmentId))
        AttachmentType.Signature -> UploadAttachmentType.Signature(attachmentId)
    }
    return PostFormRequestMultiPart.AttachmentMetadata.Attachment(
        fileName = fileName,
        uploadAttachmentType = uploadType,
    )
}

/**
 * Strips the presigned prefix if present, decodes the rest into AttachmentState.Data and joins
 * fileName with extension; a SerializationException is logged and yields null.
 */
internal fun String.toPresignedAttachmentMetadata(): PostFormRequestMultiPart.AttachmentMetadata.PresignedAttachment? {
    val data: AttachmentState.Data? = try {
        Json.decodeFromString<AttachmentState.Data>(
            this.removePrefix("presigned_attachment_placeholder")
        )
    } catch (e: SerializationException) {
        // If decoding fails, return null
        Timber.e(e, "Unable to decode from json")
        null
    }
    return data?.let {
        PostFormRequestMultiPart.AttachmentMetadata.PresignedAttachment(
            fileName = it.fileName.combineFileNameWithExtension(it.extension),
            it.filePath,
        )
    }
}
