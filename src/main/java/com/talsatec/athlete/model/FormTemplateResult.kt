/*
 * Carries a list of form templates together with an errorFetchingForms flag.
 */
package com.talsatec.athlete.model

data class FormTemplateResult(
        val formList: List<FormTemplate>,
        val errorFetchingForms: Boolean
)
