/*
 * Pairs an attachment id with the URL that Gson reads from the s3_url key.
 */
package com.talsatec.network.api.forms.model

import com.google.gson.annotations.SerializedName

data class PresignedAttachment(
    @SerializedName("attachment_id")
    val attachmentId: Int,
    @SerializedName("s3_url")
    val url: String
)
