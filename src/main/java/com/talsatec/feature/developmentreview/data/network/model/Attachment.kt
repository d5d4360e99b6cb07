/*
 * Gson fills an attachment's id, name and url from the capitalised JSON keys Id, Name and Url.
 */
package com.talsatec.feature.developmentreview.data.network.model

import com.google.gson.annotations.SerializedName

data class Attachment(
    @SerializedName("Id")
    val id: Long,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Url")
    val url: String
)
