package com.talsatec.feature.forms.ui.model.section.states

import com.talsatec.feature.forms.ui.model.section.BaseElement
import com.talsatec.feature.forms.ui.model.section.BaseState
import com.talsatec.feature.forms.ui.model.section.BaseState.Validation
import com.talsatec.feature.forms.ui.model.section.BaseState.Validator
import com.talsatec.views.templateui.model.Choice

/**
 * Represents the state of a multiple Choice element in the Forms Engine UI.
 *
 * This data class extends [BaseState] with [DisplayInfo] display info and a list of strings as value,
 * and implements [BaseElement] to provide standard element properties.
 *
 * @property id Unique identifier for the element.
 * @property tag Tag associated with the element for mapping.
 * @property displayInfo Style and list of choices.
 * @property isCounted Whether this element is counted.
 * @property value The currently selected values (Optional).
 * @property title The title/question text of the element (Optional).
 * @property isOptional Whether the element is optional.
 * @property isVisible Whether the element is currently visible.
 * @property validation The current validation state.
 * @property validators List of validators for multiple choices, such as [Required].
 */
data class MultiChoiceState(
    override val id: Long,
    override val tag: String,
    override val displayInfo: DisplayInfo,
    override val isCounted: Boolean,
    override val value: List<String>? = null,
    override val title: String? = null,
    override val isOptional: Boolean = false,
    override val isVisible: Boolean = true,
    override val validation: Validation = Validation.NOT_SET,
    override val validators: List<Validator<DisplayInfo, List<String>>> = emptyList(),
) : BaseState<MultiChoiceState.DisplayInfo, List<String>>, BaseElement {

    /**
     * Required passes once at least one choice is selected, whatever the display style.
     */
    class Required : Validator<DisplayInfo, List<String>>() {
        override fun isValid(displayInfo: DisplayInfo, value: List<String>?): Boolean =
            !value.isNullOrEmpty()
    }

    override fun abstractCopy(
        value: Any?,
        isVisible: Boolean,
        validation: Validation,
    ): BaseState<DisplayInfo, List<String>> =
        copy(
            value = value?.let { it as? List<String> ?: this@MultiChoiceState.value },
            isVisible = isVisible,
            validation = validation,
        )

    /**
     * An empty list serializes to null rather than an empty string. Choices containing a comma
     * will not survive the round trip.
     */
    override fun serializeValue(): String? =
        value?.joinToString(separator = ",")?.takeIf { it.isNotEmpty() }

    /**
     * Splitting on commas reverses serializeValue, e.g. "a,b" gives [a, b]; an empty input gives a
     * list holding one empty string.
     */
    override fun deserializeValue(serialized: String): List<String> =
        serialized.split(",")

    override fun toAnswer(): Map<Long, List<String>> {
        return when {
            // No answer is produced for non-positive ids or an empty or null selection, matching
            // the Required check.
            id <= 0 || value.isNullOrEmpty() -> emptyMap()
            else -> mapOf(id to value)
        }
    }

    data class DisplayInfo(
        val styleId: Style,
        val multiChoiceList: List<Choice>,
    ) {
        enum class Style {
            GRID,
            COMPACT_GRID,
            DEFAULT
        }
    }

}
