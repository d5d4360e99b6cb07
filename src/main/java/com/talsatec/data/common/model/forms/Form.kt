/*
 * Describes one form record read through Gson, including its nested template.
 */
package com.talsatec.data.common.model.forms

import com.google.gson.annotations.SerializedName

/**
 * The created and updated timestamps stay raw strings and are not parsed here.
 */
data class Form(
    val id: Long,
    val category: String,
    val group: String,
    val key: String,
    val name: String,
    val enabled: Boolean,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("form_template") val formTemplate: FormTemplate
)
