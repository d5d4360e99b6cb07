/*
 * Describes a user that Room stores as a row of the user table, keyed by id, and that Gson reads
 * from JSON, mapping snake_case keys through SerializedName. It also builds display names.
 */
package com.talsatec.data.common.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "user")
data class User(
    @PrimaryKey
    val id: Int,
    @SerializedName(value = "first_name")
    val firstName: String,
    @SerializedName(value = "last_name")
    val lastName: String,
    val userId: Int,
    val username: String?,
    @SerializedName(value = "intercom_hmac")
    val intercomHMAC: String?,
    @SerializedName(value = "intercom_user_id")
    val intercomUserId: String?,
    val organisations: List<Organisation>,
    val privacyPolicies: List<PrivacyPolicy>?,
    @SerializedName(value = "avatar_url")
    val avatarURL: String?,
    @SerializedName(value = "obfuscated_mobile_number")
    val shortPhoneNumber: String?,
) {
    /**
     * Joins the first and last name with one space, for example "Ada Lovelace".
     */
    fun fullName(): String {
        return String.format("%s %s", firstName, lastName)
    }

    /**
     * Takes the first character of each name and keeps the space between them, so Ada Lovelace
     * gives "A L". An empty name makes first() throw NoSuchElementException.
     */
    fun initials(): String {
        return String.format("%s %s", firstName.first(), lastName.first())
    }
}
