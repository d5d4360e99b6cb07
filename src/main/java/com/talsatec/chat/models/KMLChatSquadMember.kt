/*
 * Squad member record that Gson maps from snake_case JSON keys, and that is also usable as a
 * channel list entry.
 */
package com.talsatec.chat.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Groups keeps the member's group entries in the order they were parsed.
 */
data class KMLChatSquadMember(
    @SerializedName("display_name")
    val displayName: String,
    val groups: List<KMLChatSquadMemberGroup>,
    val position: String? = null,
    @SerializedName("position_group")
    val positionGroup: String? = null,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("result_type")
    val resultType: String,
): KMLChannelListItem(), Serializable
