/*
 * Unlike Attachment, this reads lowercase and snake_case keys, holds an Int id and nests a
 * Document object.
 */
package com.talsatec.feature.developmentreview.data.network.model

import com.google.gson.annotations.SerializedName

data class AttachmentFile(

    @SerializedName("id")
    val id: Int,

    @SerializedName("file_name")
    val fileName: String,

    @SerializedName("document")
    val document: Document
)
