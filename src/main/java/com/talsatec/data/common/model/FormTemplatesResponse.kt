/*
 * Wraps the JSON list under questionnaire_templates as form templates.
 */
package com.talsatec.data.common.model

import com.google.gson.annotations.SerializedName

data class FormTemplatesResponse (
    @SerializedName("questionnaire_templates")
    val formTemplates: ArrayList<FormTemplate>
)
