/*
 * Form template holding its newest version under "last_template_version", with timestamps kept as
 * strings.
 */
package com.talsatec.data.common.model.forms

import com.google.gson.annotations.SerializedName

data class FormTemplate(
    val id: Long,
    val name: String,
    @SerializedName("last_template_version")
    val lastTemplateVersion: FormLastTemplateVersion,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String
)
