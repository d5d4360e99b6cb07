/*
 * Models a phone-number form field whose value holds a country code, a number and an optional
 * country name. Required checks the value through Data.isValid. serializeValue and
 * deserializeValue store the value as JSON, and a serialization failure is logged and gives null
 * instead of throwing. toAnswer yields an entry keyed by id only when the value is valid.
 */
package com.talsatec.feature.forms.ui.model.section.states

import com.talsatec.feature.forms.ui.model.section.BaseElement
import com.talsatec.feature.forms.ui.model.section.BaseState
import com.talsatec.feature.forms.ui.model.section.StateCondition
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import timber.log.Timber

data class PhoneNumberState(
    override val id: Long,
    override val tag: String,
    override val displayInfo: DisplayInfo,
    override val isCounted: Boolean,
    override val value: Data? = null,
    override val title: String? = null,
    override val isOptional: Boolean = false,
    override val isVisible: Boolean = true,
    override val validation: BaseState.Validation = BaseState.Validation.NOT_SET,
    override val validators: List<BaseState.Validator<DisplayInfo, Data>> = emptyList(),
) : BaseState<PhoneNumberState.DisplayInfo, PhoneNumberState.Data>, BaseElement {

    data class DisplayInfo(
        val defaultCountryCode: String?,
    )

    class Required : BaseState.Validator<DisplayInfo, Data>() {
        override fun isValid(displayInfo: DisplayInfo, value: Data?): Boolean {
            // A null value counts as invalid, so a required field with no input fails.
            return value?.isValid() ?: false
        }
    }

    @Serializable
    data class Data(
        val countryCodeNumber: String? = null,
        val phoneNumber: String? = null,
        val countryName: String? = null,
    ) {
        /**
         * Blank strings count as missing, and countryName is never checked.
         */
        fun isValid(): Boolean =
            countryCodeNumber.isNullOrBlank().not() && phoneNumber.isNullOrBlank().not()
    }

    // A non-null value of another type keeps the current value; null clears it.
    override fun abstractCopy(value: Any?, isVisible: Boolean, validation: BaseState.Validation): BaseState<DisplayInfo, Data> {
        return copy(value = value?.let { it as? Data ?: this.value }, isVisible = isVisible, validation = validation)
    }

    override fun serializeValue(): String? = value?.let {
        try {
            Json.encodeToString(Data.serializer(), it)
        } catch (e: SerializationException) {
            Timber.e(e, "Unable to encode to json")
            null
        }
    }

    override fun toAnswer(): Map<Long, Any> =
        if (value?.isValid() == true) {
            // The parts are joined with no separator, so "+44" and "7700" give "+447700". orEmpty
            // only meets nullability, since isValid has already ensured both parts are non-blank.
            mapOf(id to value.countryCodeNumber.orEmpty() + value.phoneNumber.orEmpty())
        } else {
            mapOf()
        }

    override fun deserializeValue(serialized: String): Data? = try {
        // The nullable serializer lets a JSON null literal decode to a null value instead of
        // failing.
        Json.decodeFromString(Data.serializer().nullable, serialized)
    } catch (e: SerializationException) {
        Timber.e(e, "Unable to decode from json")
        null
    }
}
