/*
 * Pairs a form id with its status string, mapped by Gson from snake_case keys.
 */
package com.talsatec.network.api.forms.model

import com.google.gson.annotations.SerializedName

data class Form(
    @SerializedName("form_id") val formId: Int,
    @SerializedName("status") val status: String
)
