/*
 * Holds a form answer made of two text values, each shown with its own unit and input style. Data
 * is the stored value; it is JSON-encoded and decoded with kotlinx.serialization, and on a failure
 * the error is logged and null is returned. New states come from abstractCopy. toAnswer reports
 * the value under the id only when both parts are filled.
 */
package com.talsatec.feature.forms.ui.model.section.states

import com.talsatec.feature.forms.ui.model.section.BaseElement
import com.talsatec.feature.forms.ui.model.section.BaseState
import com.talsatec.feature.forms.ui.model.section.BaseState.Validation
import com.talsatec.feature.forms.ui.model.section.BaseState.Validator
import com.talsatec.feature.forms.ui.model.section.StateCondition
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * A composite state that allows to store two textfields values with unit. Example:
 * Last High Jump: 1.32m
 *
 * <Value><Unit>
 */
data class DoubleFieldAndUnitState(

    override val id: Long,
    override val tag: String,

    override val displayInfo: DisplayInfo,

    override val isCounted: Boolean,
    override val value: Data? = null,

    override val title: String? = null,
    override val isOptional: Boolean = false,
    override val isVisible: Boolean = true,

    override val validation: Validation = Validation.NOT_SET,
    override val validators: List<Validator<DisplayInfo, Data>> = emptyList(),

    ) : BaseState<DoubleFieldAndUnitState.DisplayInfo, DoubleFieldAndUnitState.Data>, BaseElement {

    data class DisplayInfo(
        val firstUnit: String,
        val firstInputType: Style,
        val secondUnit: String,
        val secondInputType: Style
    ) {
        /**
         * Style sets the input kind for each field, and Decimal and Integer are its only two
         * cases.
         */
        sealed interface Style {
            object Decimal : Style
            object Integer : Style
        }
    }

    class Required : BaseState.Validator<DisplayInfo, Data>() {
        override fun isValid(displayInfo: DisplayInfo, value: Data?): Boolean {
            // Passes only when a value exists and both of its fields are non-empty, so a null
            // value fails.
            return value?.isValid == true
        }
    }

    @Serializable
    data class Data(
        val firstValue: String?,
        val secondValue: String?
    ) {
        val isValid: Boolean
            get() {
                // Example: Data("1.32", "") is invalid because the second value is empty, while
                // Data("1.32", "2") is valid.
                return firstValue.isNullOrEmpty().not() && secondValue.isNullOrEmpty().not()
            }
    }

    override fun abstractCopy(
        value: Any?,
        isVisible: Boolean,
        validation: BaseState.Validation
    ): BaseState<DisplayInfo, Data> {

        return copy(
            // A null value clears the stored data; a value of another type keeps the current data
            value = value?.let { it as? Data ?: this.value },
            isVisible = isVisible,
            validation = validation
        )
    }

    /**
     * Returns null both when there is no value and when encoding throws, so callers cannot tell
     * these cases apart.
     */
    override fun serializeValue(): String? = try {
        this.value?.let { Json.encodeToString(it) }
    } catch (e: SerializationException) {
        Timber.e(e, "Unable to encode to json")
        null
    }

    override fun deserializeValue(serialized: String): Data? = try {
        Json.decodeFromString<Data>(serialized)
    } catch (e: SerializationException) {
        Timber.e(e, "Unable to decode from json")
        null
    }

    override fun toAnswer(): Map<Long, Any> {
        // An id of zero or below, or a value missing either part, yields an empty map, so only
        // complete answers with a positive id are reported.
        return if (this.id > 0 && value?.isValid == true) {
            mapOf(id to value)
        } else {
            emptyMap()
        }
    }
}
