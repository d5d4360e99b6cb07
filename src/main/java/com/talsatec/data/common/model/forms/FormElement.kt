/*
 * Gson-mapped form element that nests child elements under "form_elements" to build a tree; its
 * element type and its timestamps stay raw strings.
 */
package com.talsatec.data.common.model.forms

import com.google.gson.annotations.SerializedName

data class FormElement(
    val id: Long,
    @SerializedName("element_type")
    val elementType: String,
    val config: FormConfig,
    val visible: Boolean,
    val order: Long,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("form_elements")
    val formElements: ArrayList<FormElement>
)
