/*
 * Gson reads "fcm_token" into athleteToken, "fcm_token_coach" into coachToken, and identity by
 * name.
 */
package com.talsatec.chat.data.network.model

import com.google.gson.annotations.SerializedName

data class ChatTokenResponse(
    @SerializedName("fcm_token")
    val athleteToken: String,
    @SerializedName("fcm_token_coach")
    val coachToken: String,
    val identity: String
)
