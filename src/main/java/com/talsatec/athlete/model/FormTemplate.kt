/*
 * A form template's id, name and kind, either questionnaire or plain form.
 */
package com.talsatec.athlete.model

data class FormTemplate(
        val id: Int,
        val name: String,
        val type: Type,
) {
    enum class Type {
        QUESTIONNAIRE,
        FORM,
    }
}
