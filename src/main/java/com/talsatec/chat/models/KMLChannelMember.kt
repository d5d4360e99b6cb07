/*
 * Channel member pair that Gson reads from the "user" and "role" keys.
 */
package com.talsatec.chat.models

import com.google.gson.annotations.SerializedName

data class KMLChannelMember(@SerializedName("user") val userId: Int, @SerializedName("role") val channelRole: String)
