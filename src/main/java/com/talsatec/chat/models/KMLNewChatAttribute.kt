/*
 * Holds a new chat's optional description and direct-message participants, read and written by
 * Gson under snake_case keys.
 */
package com.talsatec.chat.models

import com.google.gson.annotations.SerializedName

data class KMLNewChatAttribute(
    @SerializedName("channel_description")
    val channelDescription: String? = null,
    @SerializedName("direct_message_participants")
    val directMessageParticipants: KMLNewDirectMessageParticipant? = null,
)
