/*
 * Models a display-only form element that shows static text and holds no user value. Its value
 * type is Unit, so it saves nothing and adds nothing to the submitted answers.
 */
package com.talsatec.feature.forms.ui.model.section.states

import com.talsatec.feature.forms.ui.model.section.BaseElement
import com.talsatec.feature.forms.ui.model.section.BaseState
import com.talsatec.feature.forms.ui.model.section.BaseState.Validation
import com.talsatec.feature.forms.ui.model.section.BaseState.Validator

/**
 * Validation defaults to VALID and isCounted to false, since there is no input to check.
 */
data class TextContentState(
    override val id: Long,
    override val tag: String,
    override val displayInfo: DisplayInfo,
    override val isCounted: Boolean = false,
    override val value: Unit? = null,
    override val title: String? = null,
    override val isOptional: Boolean = false,
    override val isVisible: Boolean = true,
    override val validation: Validation = Validation.VALID,
    override val validators: List<Validator<DisplayInfo, Unit>> = emptyList()
) : BaseState<TextContentState.DisplayInfo, Unit>, BaseElement {

    data class DisplayInfo(
        val text: String?
    )

    override fun abstractCopy(value: Any?, isVisible: Boolean, validation: Validation): BaseState<DisplayInfo, Unit> {
        /**
         * A null argument clears value, and a non-null argument that is not Unit keeps the current
         * value.
         */
        return copy(
            value = value?.let { it as? Unit ?: this.value },
            isVisible = isVisible,
            validation = validation
        )
    }

    /**
     * There is nothing to persist, so this and deserializeValue below always yield null.
     */
    override fun serializeValue() = null

    /**
     * Always empty, so this element never adds an entry to the submitted answers.
     */
    override fun toAnswer(): Map<Long, Any> {
        return emptyMap()
    }

    override fun deserializeValue(serialized: String) = null
}
