/*
 * Carries form templates that Gson reads from the JSON key questionnaire_templates.
 */
package com.talsatec.athlete.api.model

import com.google.gson.annotations.SerializedName
import com.talsatec.athlete.model.FormTemplate

import java.util.ArrayList

data class FormTemplateResponse(
    @SerializedName("questionnaire_templates") val formTemplates: ArrayList<FormTemplate>
)
