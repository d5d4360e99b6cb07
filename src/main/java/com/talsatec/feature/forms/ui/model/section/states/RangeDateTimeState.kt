/*
 * Holds a form element's date range as two optional millisecond timestamps and converts it for
 * submission and storage. Generic code replaces its value, visibility and validation through
 * abstractCopy. toAnswer formats both ends with one fixed pattern and keys them by the two ids in
 * DisplayInfo. serializeValue and deserializeValue round-trip a RangeDate through JSON, logging
 * and returning null when encoding fails. The nested Validator subclasses can be put in validators
 * to require either end or to reject a start after the end.
 */
package com.talsatec.feature.forms.ui.model.section.states

import com.talsatec.feature.forms.ui.model.section.BaseElement
import com.talsatec.feature.forms.ui.model.section.BaseState
import com.talsatec.feature.forms.ui.model.section.BaseState.Validation
import com.talsatec.feature.forms.ui.model.section.BaseState.Validator
import com.talsatec.views.common.extension.formatDate
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import timber.log.Timber
import com.talsatec.feature.forms.ui.model.section.states.RangeDateTimeState.DisplayInfo
import com.talsatec.feature.forms.ui.model.section.states.RangeDateTimeState.RangeDate

data class RangeDateTimeState(
    override val id: Long,
    override val tag: String,
    override val displayInfo: DisplayInfo,
    override val isCounted: Boolean,
    override val value: RangeDate? = null,
    override val title: String? = null,
    override val isOptional: Boolean = false,
    override val isVisible: Boolean = true,
    override val validation: Validation = Validation.NOT_SET,
    override val validators: List<Validator<DisplayInfo, RangeDate>> = emptyList(),
) : BaseState<DisplayInfo, RangeDate>, BaseElement {

    override fun abstractCopy(
        value: Any?,
        isVisible: Boolean,
        validation: Validation
    ) = copy(
        // Cast from Any? to RangeDate?, keeping the current value if it is not a RangeDate
        value = value?.let { it as? RangeDate ?: this.value },

        // The usual copies
        isVisible = isVisible,
        validation = validation,
    ) as BaseState<DisplayInfo, RangeDate>

    /**
     * Answers only a complete range, so a half-filled range contributes nothing.
     */
    override fun toAnswer(): Map<Long, Any> {
        val formatterOutput = "yyyy-MM-dd'T'HH:mm:ss'Z'"

        val from = value?.dateFromInMilliSeconds?.let {
            it.formatDate(formatterOutput)
        }

        val to = value?.dateToInMilliSeconds?.let {
            it.formatDate(formatterOutput)
        }

        // For example, a from of 1000 with a null to gives an empty map rather than one entry.
        return if (from == null || to == null) {
            emptyMap()
        } else {
            mapOf(
                displayInfo.dateFromId to from,
                displayInfo.dateToId to to,
            )
        }
    }

    /**
     * No value means nothing to store, so null is returned without touching Json.
     */
    override fun serializeValue() = value?.let {
        try {
            Json.encodeToString(it)
        } catch (e: SerializationException) {
            Timber.e(e, "Unable to encode to json")
            null
        }
    }

    /**
     * A malformed string is logged and gives null instead of throwing to the caller.
     */
    override fun deserializeValue(serialized: String) = try {
        Json.decodeFromString<RangeDate>(serialized)
    } catch (e: SerializationException) {
        Timber.e(e, "Unable to decode from json")
        null
    }

    data class DisplayInfo(
        val dateFormat: String,
        val dateFromId: Long,
        val dateToId: Long,
    )

    /**
     * Either end may be null so a partly entered range can still be stored and restored.
     */
    @Serializable
    data class RangeDate(
        val dateFromInMilliSeconds: Long?,
        val dateToInMilliSeconds: Long?,
    )

    class DateFromRequired : Validator<DisplayInfo, RangeDate>() {
        override fun isValid(
            displayInfo: DisplayInfo,
            value: RangeDate?
        ) = value?.dateFromInMilliSeconds != null
    }

    class DateToRequired : Validator<DisplayInfo, RangeDate>() {
        override fun isValid(
            displayInfo: DisplayInfo,
            value: RangeDate?
        ) = value?.dateToInMilliSeconds != null
    }

    /**
     * Passes when either end is missing, leaving those cases to the required validators; equal
     * ends pass, while from 1000 with to 500 fails.
     */
    class StartDateLaterThanEnd : Validator<DisplayInfo, RangeDate>() {
        override fun isValid(
            displayInfo: DisplayInfo,
            value: RangeDate?
        ): Boolean {
            val from = value?.dateFromInMilliSeconds
            val to = value?.dateToInMilliSeconds

            return from == null || to == null || from <= to
        }
    }

    companion object {
        const val RANGE_DATE_CHILD_ELEMENTS_REQUIRED = 2
    }
}
