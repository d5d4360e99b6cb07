/*
 * Pairs a participant identity with its user type, as returned by the grouped lookup.
 */
package com.talsatec.chat.data.network.model

import com.google.gson.annotations.SerializedName

data class ChatGroupedParticipantResponse(
  @SerializedName("identity") val identity: String,
  @SerializedName("user_type") val userType: String
)
