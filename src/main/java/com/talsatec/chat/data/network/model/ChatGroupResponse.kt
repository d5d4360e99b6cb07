/*
 * Describes one group a participant belongs to, read from the JSON keys type and name.
 */
package com.talsatec.chat.data.network.model

import com.google.gson.annotations.SerializedName

data class ChatGroupResponse(
  @SerializedName("type") val groupType: String,
  @SerializedName("name") val groupName: String,
)
