/*
 * Gson-mapped session with snake_case timestamp keys and a nullable user and athlete.
 */
package com.talsatec.data.common.model

import com.google.gson.annotations.SerializedName

/**
 * Either user or athlete may be absent, so readers must null-check both.
 */
data class Session(
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("updated_at")
        val updatedAt: String,
        val user: User?,
        val athlete: Athlete?
)
