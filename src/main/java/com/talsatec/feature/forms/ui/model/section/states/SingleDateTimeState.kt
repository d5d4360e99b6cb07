/*
 * Holds one date-time form field: its Long value, title, visibility, latest validation result and
 * validators, plus how that value is stored and submitted. Generic form code calls abstractCopy to
 * replace value, visibility and validation without knowing the concrete type. serializeValue and
 * deserializeValue round-trip the value as decimal text, and toAnswer turns it into a submission
 * entry keyed by the field id.
 */
package com.talsatec.feature.forms.ui.model.section.states

import com.talsatec.feature.forms.ui.model.section.BaseElement
import com.talsatec.feature.forms.ui.model.section.BaseState
import com.talsatec.views.common.extension.formatDate
import com.talsatec.feature.forms.ui.model.section.BaseState.Validation
import com.talsatec.feature.forms.ui.model.section.BaseState.Validator

data class SingleDateTimeState(
    override val id: Long,
    override val tag: String,
    override val displayInfo: DisplayInfo,
    override val isCounted: Boolean,
    override val value: Long? = null,
    override val title: String? = null,
    override val isOptional: Boolean = false,
    override val isVisible: Boolean = true,
    override val validation: Validation = Validation.NOT_SET,
    override val validators: List<Validator<DisplayInfo, Long?>> = emptyList()
) : BaseState<SingleDateTimeState.DisplayInfo, Long?>, BaseElement {

    override fun abstractCopy(value: Any?, isVisible: Boolean, validation: Validation) =
        copy(
            value = if (value != null) value as? Long ?: this.value else null,
            isVisible = isVisible,
            validation = validation
        )

    override fun serializeValue() = value?.toString()
    /**
     * Text that isn't a whole number, such as "12.5", yields null rather than throwing.
     */
    override fun deserializeValue(serialized: String) = serialized.toLongOrNull()

    override fun toAnswer(): Map<Long, String> =
        value?.let { mapOf(id to it.formatDate("yyyy-MM-dd'T'HH:mm:ss'Z'")) }.orEmpty()

    data class DisplayInfo(
        val dateFormat: String
    )

    class Required : Validator<DisplayInfo, Long?>() {
        // Checks presence only; displayInfo is ignored.
        override fun isValid(displayInfo: DisplayInfo, value: Long?) = value != null
    }
}
