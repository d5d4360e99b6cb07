/*
 * Holds one decimal form field: its Double value, title, visibility, latest validation result and
 * validators, plus how that value is stored and submitted. abstractCopy lets generic form code
 * swap value, visibility and validation without knowing the concrete type. The value round-trips
 * as text through serializeValue and deserializeValue, and toAnswer emits it raw, keyed by the
 * field id.
 */
package com.talsatec.feature.forms.ui.model.section.states

import com.talsatec.feature.forms.ui.model.section.BaseElement
import com.talsatec.feature.forms.ui.model.section.BaseState
import com.talsatec.feature.forms.ui.model.section.BaseState.Validation
import com.talsatec.feature.forms.ui.model.section.BaseState.Validator

data class SingleDecimalState(
    override val id: Long,
    override val tag: String,
    override val displayInfo: DisplayInfo,
    override val isCounted: Boolean,
    override val value: Double? = null,
    override val title: String? = null,
    override val isOptional: Boolean = false,
    override val isVisible: Boolean = true,
    override val validation: Validation = Validation.NOT_SET,
    override val validators: List<Validator<DisplayInfo, Double?>> = emptyList()
) : BaseState<SingleDecimalState.DisplayInfo, Double?>, BaseElement {

    override fun abstractCopy(value: Any?, isVisible: Boolean, validation: Validation) =
        copy(
            value = if (value != null) value as? Double ?: this.value else null,
            isVisible = isVisible,
            validation = validation
        )

    override fun serializeValue() = value?.toString()
    /**
     * Accepts forms like "1e3" (1000.0); unparsable text yields null.
     */
    override fun deserializeValue(serialized: String) = serialized.toDoubleOrNull()

    override fun toAnswer(): Map<Long, Double> =
        value?.let { if (id > 0) mapOf(id to it) else emptyMap() }.orEmpty()

    data class DisplayInfo(
        val unit: String,
        val maxDecimalPlaces: Int
    )

    class Required : Validator<DisplayInfo, Double?>() {
        // Checks presence only; unit and maxDecimalPlaces are not consulted.
        override fun isValid(displayInfo: DisplayInfo, value: Double?) = value != null
    }
}
