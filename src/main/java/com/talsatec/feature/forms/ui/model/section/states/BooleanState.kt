/*
 * Holds the state of a yes/no form field and turns its value into strings and answer maps.
 * abstractCopy takes an untyped value. serializeValue and deserializeValue round-trip only "true"
 * and "false". Both toAnswer and Required read displayInfo.style, so under
 * CHECKBOX_UNCHECKED_IS_UNANSWERED a false value is neither an answer nor valid.
 */
package com.talsatec.feature.forms.ui.model.section.states

import com.talsatec.feature.forms.ui.model.section.BaseElement
import com.talsatec.feature.forms.ui.model.section.BaseState
import com.talsatec.feature.forms.ui.model.section.BaseState.Validation
import com.talsatec.feature.forms.ui.model.section.BaseState.Validator
import com.talsatec.feature.forms.ui.model.section.states.BooleanState.DisplayInfo.Style.CHECKBOX_UNCHECKED_IS_UNANSWERED
import com.talsatec.feature.forms.ui.model.section.states.BooleanState.DisplayInfo

data class BooleanState(
    override val id: Long,
    override val tag: String,
    override val displayInfo: DisplayInfo,
    override val isCounted: Boolean,
    override val value: Boolean? = null,
    override val title: String? = null,
    override val isOptional: Boolean = false,
    override val isVisible: Boolean = true,
    override val validation: Validation = Validation.NOT_SET,
    override val validators: List<Validator<DisplayInfo, Boolean>> = emptyList(),
) : BaseState<DisplayInfo, Boolean>, BaseElement {

    /**
     * A null value clears the stored value, a non-Boolean such as "yes" keeps the current one, and
     * true or false replaces it.
     */
    override fun abstractCopy(value: Any?, isVisible: Boolean, validation: Validation): BaseState<DisplayInfo, Boolean> = this.copy(
        value = value?.let { it as? Boolean ?: this.value },
        isVisible = isVisible,
        validation = validation,
    )

    override fun serializeValue() = when (value) {
        true -> "true"
        false -> "false"
        else -> null
    }

    /**
     * The inverse of serializeValue; any other string, including "True", yields null.
     */
    override fun deserializeValue(serialized: String) = when (serialized) {
        "true" -> true
        "false" -> false
        else -> null
    }

    // with CHECKBOX_UNCHECKED_IS_UNANSWERED an unchecked box counts as no answer
    override fun toAnswer() = value?.let { value ->
        val isAnswered = when (displayInfo.style) {
            // Here true gives {id: true} and false gives an empty map; in every other style both
            // values are answered.
            CHECKBOX_UNCHECKED_IS_UNANSWERED -> value
            else -> true
        }

        if (isAnswered) mapOf(id to value) else emptyMap()
    } ?: emptyMap()

    data class DisplayInfo(
        val style: Style,
        val firstChoiceText: String,
        val secondChoiceText: String,
    ) {

        enum class Style {
            BUTTONS,
            ADD_NOTES,
            // checkBox's default value is unchecked so we can't tell whether user
            // didn't interact with it or actually selected it by its value
            CHECKBOX_DEFAULT,
            // this allows us to distinguish undefined and selected state
            CHECKBOX_UNCHECKED_IS_UNANSWERED,
        }
    }

    /**
     * With CHECKBOX_UNCHECKED_IS_UNANSWERED only true passes. In other styles false passes too,
     * and only null fails.
     */
    class Required : Validator<DisplayInfo, Boolean>() {

        override fun isValid(displayInfo: DisplayInfo, value: Boolean?) = when(displayInfo.style) {
            CHECKBOX_UNCHECKED_IS_UNANSWERED -> value == true
            else -> value != null
        }
    }
}
