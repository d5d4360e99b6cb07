/*
 * Request body that wraps the list of identities sent to the grouped participants lookup.
 */
package com.talsatec.chat.data.network.model

import com.google.gson.annotations.SerializedName

data class ChatParticipantsIdentities(
  @SerializedName("identities") val identities: List<String>
)
