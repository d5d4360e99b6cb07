/*
 * Holds the state of a free-text input field whose value is a String. abstractCopy applies edits
 * and turns blank text into null. Required checks that text is present, toAnswer builds the
 * submitted id-to-text entry, and serializeValue and deserializeValue pass the raw string through
 * unchanged.
 */
package com.talsatec.feature.forms.ui.model.section.states

import com.talsatec.feature.forms.ui.model.section.BaseElement
import com.talsatec.feature.forms.ui.model.section.BaseState
import com.talsatec.feature.forms.ui.model.section.BaseState.Validation
import com.talsatec.feature.forms.ui.model.section.BaseState.Validator

/**
 * isCounted has no default, so every caller must supply it, and validation starts as NOT_SET.
 */
data class TextFieldState(
    override val id: Long,
    override val tag: String,
    override val displayInfo: DisplayInfo,
    override val isCounted: Boolean,
    override val value: String? = null,
    override val title: String? = null,
    override val isOptional: Boolean = false,
    override val isVisible: Boolean = true,
    override val validation: Validation = Validation.NOT_SET,
    override val validators: List<Validator<DisplayInfo, String>> = emptyList()
) : BaseState<TextFieldState.DisplayInfo, String>, BaseElement {

    data class DisplayInfo(
        val isCompactStyle: Boolean = false,
        val isSingleLine: Boolean = true
    )

    /**
     * Fails on null or whitespace-only text, so "  " is invalid and " a" is valid.
     */
    class Required: Validator<DisplayInfo, String>() {

        override fun isValid(displayInfo: DisplayInfo, value: String?) = !value.isNullOrBlank()
    }

    override fun abstractCopy(
        value: Any?,
        isVisible: Boolean,
        validation: Validation
    ): BaseState<DisplayInfo, String> {
        // A non-String argument keeps the current value. The result then becomes null if it is
        // blank, so passing "" or null clears the field.
        return copy(
            value = value?.let { it as? String ?: this.value }.takeUnless(String?::isNullOrBlank),
            isVisible = isVisible,
            validation = validation
        )
    }

    override fun serializeValue(): String? {
        return value
    }

    override fun toAnswer(): Map<Long, Any> {
        // Gives an entry only for non-blank text and a positive id. For example, id 0 with "abc"
        // gives an empty map, and id 5 with "abc" gives {5="abc"}.
        return value?.takeUnless { it.isBlank() || id <= 0 }?.let {
            return mapOf(id to it)
        } ?: emptyMap()
    }

    /**
     * Returns the string unchanged and does not filter blanks, unlike abstractCopy.
     */
    override fun deserializeValue(serialized: String) = serialized
}
