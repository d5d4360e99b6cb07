/*
 * Gson model for the target participant's nullable "friendlyName" JSON field.
 */
package com.talsatec.chat.data.network.model

import com.google.gson.annotations.SerializedName

data class TargetParticipant(
    @SerializedName("friendlyName")
    val friendlyName: String?,
)
