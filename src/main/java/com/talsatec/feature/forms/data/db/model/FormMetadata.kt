/*
 * Per-form record pairing the three FormKey ids with a form version and a last-write value for the
 * form's fields, which defaults to 0L. formKey and withKeys convert between it and FormKey,
 * passing an examinerId of -1 through unchanged.
 */
package com.talsatec.feature.forms.data.db.model

data class FormMetadata(
    val formId: Int,
    val athleteId: Int,
    val examinerId: Int = -1,
    val formVersion: Int,
    val formFieldsLastWrite: Long = 0L,
) {
    fun formKey(): FormKey =
        FormKey(formId, athleteId, examinerId)

    companion object {
        fun withKeys(
            formKey: FormKey,
            formVersion: Int,
            formFieldsLastWrite: Long = 0L,
        ) = FormMetadata(
            formId = formKey.formId,
            athleteId = formKey.athleteId,
            examinerId = formKey.examinerId,
            formVersion = formVersion,
            formFieldsLastWrite = formFieldsLastWrite,
        )
    }
}
