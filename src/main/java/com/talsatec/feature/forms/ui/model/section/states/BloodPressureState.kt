/*
 * Holds a form field whose answer is a pair of optional systolic and diastolic integers.
 * deserializeValue and serializeValue convert that Data to and from JSON with
 * kotlinx.serialization, logging and returning null on failure. abstractCopy builds the updated
 * state, while toAnswer and Required accept an answer only when both numbers are set.
 */
package com.talsatec.feature.forms.ui.model.section.states

import com.talsatec.feature.forms.ui.model.section.BaseElement
import com.talsatec.feature.forms.ui.model.section.BaseState
import com.talsatec.feature.forms.ui.model.section.BaseState.Validation
import com.talsatec.feature.forms.ui.model.section.BaseState.Validator
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import timber.log.Timber

data class BloodPressureState(
    override val id: Long,
    override val tag: String,
    override val displayInfo: Unit = Unit,
    override val isCounted: Boolean,
    override val value: Data? = null,
    override val title: String? = null,
    override val isOptional: Boolean = false,
    override val isVisible: Boolean = true,
    override val validation: Validation = Validation.NOT_SET,
    override val validators: List<Validator<Unit, Data>> = emptyList()
) : BaseState<Unit, BloodPressureState.Data>, BaseElement {

    override fun deserializeValue(serialized: String): Data? = try {
        // The nullable serializer turns a JSON null into a null Data rather than an exception.
        Json.decodeFromString(Data.serializer().nullable, serialized)
    } catch (e: SerializationException) {
        Timber.e(e, "Unable to decode from json")
        null
    }

    /**
     * With no value nothing is encoded, so null comes back without calling the encoder.
     */
    override fun serializeValue(): String? = value?.let {
        try {
            Json.encodeToString(Data.serializer(), it)
        } catch (e: SerializationException) {
            Timber.e(e, "Unable to encode to json")
            null
        }
    }

    // A null value clears the answer; a value of another type keeps the current one.
    override fun abstractCopy(
        value: Any?,
        isVisible: Boolean,
        validation: Validation
    ): BaseState<Unit, Data> = copy(
        value = when (value) {
            null -> null
            is Data -> value
            else -> this@BloodPressureState.value
        },
        isVisible = isVisible,
        validation = validation
    )

    /**
     * A half-filled reading, e.g. systolic 120 with diastolic null, yields an empty map, as does a
     * null value.
     */
    override fun toAnswer(): Map<Long, Any> =
        value?.takeIf { it.isValid() }?.let { mapOf(id to it) } ?: emptyMap()

    /**
     * Fails for a null value and for a Data missing either number.
     */
    class Required : Validator<Unit, Data>() {
        override fun isValid(displayInfo: Unit, value: Data?): Boolean =
            value?.isValid() == true
    }

    @Serializable
    data class Data(
        val systolic: Int? = null,
        val diastolic: Int? = null
    ) {
        /**
         * Checks presence only, so zero or negative numbers pass.
         */
        fun isValid(): Boolean = systolic != null && diastolic != null
    }
}
