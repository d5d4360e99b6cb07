/*
 * Holds an athlete's profile as read by Gson, with snake_case JSON keys bound to fields through
 * SerializedName. It is Serializable so it can be passed whole between components.
 */
package com.talsatec.data.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Athlete(
    @SerializedName("user_id") val userId: Int,
    val username: String,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("id") val id: Int,
    @SerializedName("avatar_url") var avatarURL: String? = null,
    val position: String? = null,
    @SerializedName("position_group") val positionGroup: String? = null,
    @SerializedName("privacy_policies_to_accept") val privacyPolicies: List<PrivacyPolicy>? = null,
    val organisations: List<Organisation>,
    @SerializedName("squad_ids") var squadIds: ArrayList<Int> = arrayListOf()
): Serializable {
    /**
     * Builds an athlete from just the two ids. Names become empty strings, id becomes 0, position
     * fields become empty strings rather than null, and organisations becomes an empty list.
     * squadIds keeps its default empty list.
     */
    constructor(userId: Int, username: String) : this(
        userId,
        username,
        "",
        "",
        0,
        null,
        "",
        "",
        null,
        arrayListOf()
    )

    fun fullName(): String {
        return java.lang.String.format("%s %s", firstName, lastName)
    }

    fun getAvatarUrlString(): String {
        return avatarURL ?: ""
    }
}
