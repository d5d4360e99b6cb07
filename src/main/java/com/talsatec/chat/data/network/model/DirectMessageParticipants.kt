/*
 * Gson wrapper reading the JSON "target" object; absent target stays null.
 */
package com.talsatec.chat.data.network.model

import com.google.gson.annotations.SerializedName

data class DirectMessageParticipants(
    @SerializedName("target")
    val targetParticipant: TargetParticipant?
)
