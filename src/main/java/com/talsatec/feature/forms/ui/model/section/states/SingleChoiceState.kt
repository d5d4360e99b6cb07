/*
 * Holds the state of a single-choice form field, whose value is the selected choice as a string,
 * along with display settings and validators. Generic form code updates value, visibility and
 * validation through abstractCopy, which turns blank selections into null. Serialization passes
 * the string through unchanged.
 */
package com.talsatec.feature.forms.ui.model.section.states

import com.talsatec.feature.forms.ui.model.section.BaseElement
import com.talsatec.feature.forms.ui.model.section.BaseState
import com.talsatec.feature.forms.ui.model.section.BaseState.Validation
import com.talsatec.feature.forms.ui.model.section.BaseState.Validator
import com.talsatec.views.templateui.model.Choice

data class SingleChoiceState(
    override val id: Long,
    override val tag: String,
    override val nextTag: String = "",
    override val displayInfo: DisplayInfo,
    override val isCounted: Boolean,
    override val value: String? = null,
    override val title: String? = null,
    override val isOptional: Boolean = false,
    override val isVisible: Boolean = true,
    override val validation: Validation = Validation.NOT_SET,
    override val validators: List<Validator<DisplayInfo, String?>> = emptyList(),
) : BaseElement, BaseState<SingleChoiceState.DisplayInfo, String?> {

    class Required : Validator<DisplayInfo, String?>() {
        /**
         * Passes only for a non-blank value, so null, "" and "  " all fail; displayInfo is not
         * consulted.
         */
        override fun isValid(displayInfo: DisplayInfo, value: String?): Boolean = !value.isNullOrBlank()
    }

    data class DisplayInfo(
        val choiceList: List<Choice>,
        val placeholderText: String = "",
        val style: Style,
        val isAutoSelectSingleOption: Boolean = false,
    ) {
        enum class Style {
            GRID,
            COMPACT_GRID,
            SEARCH_BAR,
            DEFAULT
        }
    }

    override fun abstractCopy(
        value: Any?,
        isVisible: Boolean,
        validation: Validation
    ): BaseState<DisplayInfo, String?> {
        // A null value clears the selection; a non-string value keeps the current one.
        val newValue = if (value != null) (value as? String ?: this.value) else null
        // Blank results are stored as null, so abstractCopy("  ", ...) leaves the field with no
        // selection.
        return copy(
            value = newValue?.takeIf { it.isNotBlank() },
            isVisible = isVisible,
            validation = validation
        )
    }

    companion object {
        const val SINGLE_CHOICE = 1
    }

    override fun serializeValue(): String? = value

    /**
     * The string is returned as is, so an empty serialized value stays "" rather than becoming
     * null as abstractCopy would make it.
     */
    override fun deserializeValue(serialized: String): String? = serialized
}
