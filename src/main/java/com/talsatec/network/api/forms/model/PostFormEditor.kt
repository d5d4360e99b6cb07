/*
 * Editor's names read by Gson. fullName comes from the "fullname" key and is not built from the
 * other two names.
 */
package com.talsatec.network.api.forms.model

import com.google.gson.annotations.SerializedName

data class PostFormEditor(
    @SerializedName("id") val id: Int,
    @SerializedName("firstname") val firstname: String,
    @SerializedName("lastname") val lastname: String,
    @SerializedName("fullname") val fullName: String
)
