/*
 * Request body that names one channel and the member sids to promote to admin or remove as admin
 * in it.
 */
package com.talsatec.chat.data.network.model

import com.google.gson.annotations.SerializedName

data class AssignAdmins(
  @SerializedName("channel_sid") val channelSid: String,
  @SerializedName("add_admin_sids") val addAdminSids: List<String>,
  @SerializedName("remove_admin_sids") val removeAdminSids: List<String>
)
