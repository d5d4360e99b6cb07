/*
 * Upload result in which only success is non-null. The ids are strings, and file and id map by
 * their field names.
 */
package com.talsatec.network.api.forms.model

import com.google.gson.annotations.SerializedName

data class PostAttachmentResponse(
    val file: String?,
    @SerializedName("file_name") val filename: String?,
    @SerializedName("content_type") val contentType: String?,
    val id: String?,
    val success: Boolean,
    @SerializedName("attachment_id") val attachmentId: String?
)
