/*
 * Holds one athlete form: its category, its title, an optional upload time in epoch milliseconds,
 * and a sealed FormId whose subclass carries the extra keys for that kind of form.
 */
package com.talsatec.athlete.forms.data.network.model

data class FormData(
    val formId: FormId,
    val type: Type,
    val title: String,
    val uploadedDate: Long? = null,
) {
    enum class Type {
        Outstanding,
        Medical,
        Individual
    }

    /**
     * Each subclass overrides id, so equality compares the subclass and all of its fields, not
     * just the id.
     */
    sealed class FormId(open val id: Long) {
        data class RPE(
            override val id: Long,
            val eventType: String,
            val orgId: Int,
            val squadId: Int
        ) : FormId(id)

        data class Assessment(override val id: Long) : FormId(id)

        data class Questionnaire(override val id: Long) : FormId(id)

        data class IndividualTraining(override val id: Long, val name: String) : FormId(id)
    }
}
