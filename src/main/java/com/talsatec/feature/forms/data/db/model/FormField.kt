/*
 * Flat row holding one field value of one form, keyed by the form, athlete and examiner ids plus
 * the element tag, parent tag and order in parent. formKey and fieldSerializationKey split a row
 * into those two keys, and the withKeys factories build a row back from them.
 */
package com.talsatec.feature.forms.data.db.model

data class FormField(
    val formId: Int,
    val athleteId: Int,
    val examinerId: Int = -1,
    val elementTag: String,
    val parentTag: String = "",
    val orderInParent: Int = 0,
    val value: String,
) {
    /**
     * Builds a new FormKey on each call; an examinerId of -1 is copied as is, not mapped to null.
     */
    fun formKey(): FormKey = FormKey(formId, athleteId, examinerId)
    fun fieldSerializationKey(): FieldSerializationKey =
        FieldSerializationKey(elementTag, parentTag, orderInParent)

    companion object {
        fun withKeys(
            formKey: FormKey,
            fieldSerializationKey: FieldSerializationKey,
            value: String,
        ): FormField {
            return FormField(
                formKey.formId, formKey.athleteId, formKey.examinerId,
                fieldSerializationKey.elementTag, fieldSerializationKey.parentTag, fieldSerializationKey.orderInParent, value
            )
        }

        // Overload for callers that hold only a tag: parentTag "" and orderInParent 0 match a key
        // reduced by toElementTagOnly.
        fun withKeys(
            formKey: FormKey,
            tag: String,
            value: String,
            parentTag: String = "",
            orderInParent: Int = 0,
        ) = FormField(
            formKey.formId,
            formKey.athleteId,
            formKey.examinerId,
            tag, parentTag, orderInParent,
            value
        )
    }
}
