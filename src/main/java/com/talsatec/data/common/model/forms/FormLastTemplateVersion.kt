/*
 * Named, numbered template version whose top-level "form_elements" list is nullable and defaults
 * to empty.
 */
package com.talsatec.data.common.model.forms

import com.google.gson.annotations.SerializedName

data class FormLastTemplateVersion(
    val id: Long,
    val name: String,
    val version: Long,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    val editor: FormEditor,
    @SerializedName("form_elements")
    val formElements: ArrayList<FormElement>? = ArrayList()
)
