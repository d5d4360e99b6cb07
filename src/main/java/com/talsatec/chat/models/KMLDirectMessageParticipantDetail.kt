/*
 * Holds one direct message participant; Gson fills friendlyName from a friendly_name or
 * friendlyName JSON key.
 */
package com.talsatec.chat.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class KMLDirectMessageParticipantDetail (
    val identity: String?,
    @SerializedName(value = "friendly_name", alternate = ["friendlyName"])
    val friendlyName: String

) : Serializable
