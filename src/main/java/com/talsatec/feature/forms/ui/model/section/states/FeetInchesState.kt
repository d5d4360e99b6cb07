/*
 * Holds a form field whose answer is a height in feet and inches, stored as a nullable pair of
 * integers. abstractCopy rebuilds the state with a new value, visibility and validation.
 * serializeValue and deserializeValue turn the pair into JSON and back; on a serialization failure
 * they log the error and return null. toAnswer flattens the pair to total inches keyed by id, and
 * both it and the Required validator need both parts set.
 */
package com.talsatec.feature.forms.ui.model.section.states

import com.talsatec.feature.forms.ui.model.section.BaseElement
import com.talsatec.feature.forms.ui.model.section.BaseState
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import timber.log.Timber
import com.talsatec.feature.forms.ui.model.section.states.FeetInchesState.DisplayInfo

data class FeetInchesState(
    override val id: Long,
    override val tag: String,
    override val displayInfo: DisplayInfo,
    override val isCounted: Boolean,
    override val value: FeetInches? = null,
    override val title: String? = null,
    override val isOptional: Boolean = false,
    override val isVisible: Boolean = true,
    override val validation: BaseState.Validation = BaseState.Validation.NOT_SET,
    override val validators: List<BaseState.Validator<DisplayInfo, FeetInches>> = emptyList()
) : BaseState<DisplayInfo, FeetInchesState.FeetInches>, BaseElement {

    override fun abstractCopy(
        value: Any?,
        isVisible: Boolean,
        validation: BaseState.Validation
    ): BaseState<DisplayInfo, FeetInches> {
        // A null value clears the field, while a FeetInches replaces the current value.
        val heightValue: FeetInches?
        if (value != null) {
            // A value of another type keeps the current value
            heightValue = (value as? FeetInches) ?: this.value
        } else {
            heightValue = null
        }
        return copy(value = heightValue, isVisible = isVisible, validation = validation)
    }

    override fun serializeValue(): String? {
        return value?.let {
            try {
                Json.encodeToString(it)
            } catch (e: SerializationException) {
                Timber.e(e, "Unable to encode to json")
                null
            }
        }
    }

    override fun toAnswer(): Map<Long, Int> {
        // An answer is given only for a positive id with both feet and inches set; any other case
        // yields an empty map.
        return if (id > 0L && value?.feet != null && value?.inches != null) {
            // For example, 5 feet 7 inches becomes 5 * 12 + 7 = 67 inches.
            val feetToInch = value?.feet?.times(ONE_FOOT_TO_INCH) ?: 0
            val inchValue = value?.inches ?: 0
            mapOf(id to (feetToInch + inchValue))
        } else {
            emptyMap()
        }
    }

    override fun deserializeValue(serialized: String): FeetInches? {
        // Malformed JSON is logged and yields null instead of throwing.
        return try {
            Json.decodeFromString<FeetInches>(serialized)
        } catch (e: SerializationException) {
            Timber.e(e, "Unable to decode from json")
            null
        }
    }

    companion object {
        const val ONE_FOOT_TO_INCH = 12
    }

    /**
     * Range limits for the two inputs; nothing in this file compares the value against them.
     */
    data class DisplayInfo(
        val unit: String,
        val minFeet: Int,
        val maxFeet: Int,
        val minInches: Int,
        val maxInches: Int
    )

    @Serializable
    data class FeetInches(
        val feet: Int?,
        val inches: Int?
    )

    class Required : BaseState.Validator<DisplayInfo, FeetInches>() {
        /**
         * A null value, or a null in either part, fails.
         */
        override fun isValid(displayInfo: DisplayInfo, value: FeetInches?): Boolean {
            return (value?.feet != null && value.inches != null)
        }
    }
}
