/*
 * Form record mapped by Gson. created_at and updated_at stay as raw strings, and no dates are
 * parsed here.
 */
package com.talsatec.network.api.forms.model

import com.google.gson.annotations.SerializedName

data class PostForm(
    @SerializedName("id") val id: Int,
    @SerializedName("category") val category: String,
    @SerializedName("group") val group: String,
    @SerializedName("name") val name: String,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String
)
