/*
 * Gson model wrapping a list of attachment files under a lowercase "files" key.
 */
package com.talsatec.feature.developmentreview.data.network.model

import com.google.gson.annotations.SerializedName

data class SavedAttachment(
    @SerializedName("files") val files: List<AttachmentFile>,
)
