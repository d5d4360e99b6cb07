/*
 * Gson model of a form template version and its editor; the timestamps are kept as raw strings and
 * are not parsed here.
 */
package com.talsatec.network.api.forms.model

import com.google.gson.annotations.SerializedName

data class PostFormTemplateVersion(
    @SerializedName("id")
    val id :Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("editor")
    val editor: PostFormEditor
)
