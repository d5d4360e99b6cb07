/*
 * Request body for creating a chat: a required friendly name, attributes nested under the
 * "attributes" key, and optional members.
 */
package com.talsatec.chat.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class KMLNewChatPayload(
    @SerializedName("friendly_name")
    val friendlyName: String,
    @SerializedName("attributes")
    var newChatAttribute: KMLNewChatAttribute? = null,
    val members: List<KMLChannelMember>? = null,
) : Serializable
