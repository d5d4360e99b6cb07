/*
 * Describes one participant from the participant listing, with its groups and optional position
 * details. Most of its fields are mapped from snake_case JSON keys.
 */
package com.talsatec.chat.data.network.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ChatParticipantResponse(
  @SerializedName("display_name") val displayName: String,
  val groups: ArrayList<ChatGroupResponse>,
  val position: String? = null,
  @SerializedName("position_group") val positionGroup: String? = null,
  @SerializedName("user_id") val userId: String,
  @SerializedName("result_type") val resultType: String,
)
