/*
 * Holds a channel's attributes, where the direct-message participants entry may be absent.
 */
package com.talsatec.chat.data.network.model

import com.google.gson.annotations.SerializedName

data class Attributes(
  @SerializedName("directMessageParticipants") val directMessageParticipants: DirectMessageParticipants?
)
