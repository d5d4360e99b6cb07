/*
 * Upload payload: an image comes as a file, a signature as base64 text.
 */
package com.talsatec.feature.forms.data.local

import java.io.File

sealed interface UploadAttachmentType {
    data class Image(val file: File) : UploadAttachmentType
    data class Signature(val base64Image: String) : UploadAttachmentType
}
