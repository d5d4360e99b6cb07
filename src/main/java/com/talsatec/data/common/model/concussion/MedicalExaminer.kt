/*
 * Describes a medical examiner read from JSON with snake_case keys, where role and avatar are
 * optional. It is Serializable, so it can be passed along in serialized form.
 */
package com.talsatec.data.common.model.concussion

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MedicalExaminer(
    val id: Int,
    @SerializedName(value = "first_name")
    val firstName: String,
    @SerializedName(value = "last_name")
    val lastName: String,
    @SerializedName(value = "user_role")
    val userRole: UserRole? = null,
    @SerializedName(value = "avatar_url")
    val avatarURL: String? = null,
): Serializable {
    fun fullName(): String = String.format("%s %s", firstName, lastName)
    /**
     * Falls back to an empty string when no avatar URL is set.
     */
    val avatarUrlString: String
        get() = avatarURL ?: ""
}
