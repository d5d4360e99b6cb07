/*
 * One user's id together with that user's list of forms, mapped by Gson.
 */
package com.talsatec.network.api.forms.model

import com.google.gson.annotations.SerializedName

data class FormStatus(
    @SerializedName("user_id") val userId: Int,
    @SerializedName("forms") val forms: List<Form>
)
