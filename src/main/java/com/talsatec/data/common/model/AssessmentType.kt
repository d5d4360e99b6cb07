/*
 * Gson model of one assessment type, where fields without SerializedName use their own names as
 * JSON keys.
 */
package com.talsatec.data.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * config is the only field typed nullable, so callers must handle a missing configuration, and the
 * timestamps stay raw strings.
 */
data class AssessmentType(
    val id: Int,
    val category: String,
    val group: String,
    val key: String,
    val name: String,
    @SerializedName("fullname")
    val fullName: String,
    @SerializedName("form_type")
    val formType: String,
    val config: AssessmentConfig?,
    val enabled: Boolean,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String
) : Serializable
