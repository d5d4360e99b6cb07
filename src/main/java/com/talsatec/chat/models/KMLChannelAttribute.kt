/*
 * Serializable channel metadata in which every field is optional. Gson reads the description and
 * participants from either snake_case or camelCase keys, but writes them under the snake_case
 * name.
 */
package com.talsatec.chat.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * channelType has no alternate key, so it matches only its property name.
 */
data class KMLChannelAttribute(
        val channelType: String? = null,
        @SerializedName(
                value = "channel_description",
                alternate = arrayOf("channelDescription")
        ) val channelDescription: String? = null,
        @SerializedName(
                value = "direct_message_participants",
                alternate = arrayOf("directMessageParticipants")
        ) val directMessageParticipants: KMLDirectMessageParticipant? = null
) : Serializable
