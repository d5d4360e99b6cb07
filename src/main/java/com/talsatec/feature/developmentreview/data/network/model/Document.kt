/*
 * Gson model that pairs a document's id with its url.
 */
package com.talsatec.feature.developmentreview.data.network.model

import com.google.gson.annotations.SerializedName

data class Document(
    @SerializedName("id")
    val id: Long,
    @SerializedName("url")
    val url: String
)
