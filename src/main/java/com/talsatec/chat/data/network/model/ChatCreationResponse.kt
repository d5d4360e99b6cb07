/*
 * Response after a channel is created, with its sid, unique and friendly names, attributes and a
 * display name that defaults to empty.
 */
package com.talsatec.chat.data.network.model

import com.google.gson.annotations.SerializedName

data class ChatCreationResponse(
  val sid: String,
  @SerializedName("unique_name") val uniqueName: String,
  @SerializedName("friendly_name") val friendlyName: String,
  val displayName: String = "",
  @SerializedName("attributes") val attributes: Attributes
)
