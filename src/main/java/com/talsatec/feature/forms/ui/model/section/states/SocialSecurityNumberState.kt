/*
 * Holds one form element's optional social security number as a string, along with its visibility,
 * validation status and validators, in an immutable data class. abstractCopy stores blank input as
 * null. Serialization passes the string through unchanged in both directions. toAnswer reports
 * only non-blank values keyed by id. The nested validators check that a value is present and,
 * through SocialSecurityNumberHelper, that its format matches the digit groups held in
 * DisplayInfo.
 */
package com.talsatec.feature.forms.ui.model.section.states

import com.talsatec.feature.forms.ui.model.section.BaseElement
import com.talsatec.feature.forms.ui.model.section.BaseState
import com.talsatec.views.templateui.SocialSecurityNumberHelper
import com.talsatec.feature.forms.ui.model.section.BaseState.Validation
import com.talsatec.feature.forms.ui.model.section.BaseState.Validator

data class SocialSecurityNumberState(
    override val id: Long,
    override val tag: String,
    override val displayInfo: DisplayInfo,
    override val isCounted: Boolean,
    override val value: String? = null,
    override val title: String? = null,
    override val isOptional: Boolean = false,
    override val isVisible: Boolean = true,
    override val validation: Validation = Validation.NOT_SET,
    override val validators: List<Validator<DisplayInfo, String?>> = listOf()
) : BaseState<SocialSecurityNumberState.DisplayInfo, String?>, BaseElement {

    override fun abstractCopy(value: Any?, isVisible: Boolean, validation: Validation): BaseState<DisplayInfo, String?> {
        // A non-String value falls back to the current value; blank input is stored as no value
        val stringValue = if (value != null) value as? String ?: this.value else null
        // Example: "   " is stored as null, so Required and toAnswer both treat it as absent.
        return copy(value = if (stringValue.isNullOrBlank()) null else stringValue, isVisible = isVisible, validation = validation)
    }

    override fun serializeValue(): String? {
        return this.value
    }

    override fun toAnswer(): Map<Long, Any> {
        // Unlike the integer state, there is no positive-id check here, so any id with a non-blank
        // value produces an entry.
        val strippedDownValue = this.value?.takeIf { it.isNotBlank() }
        return if (strippedDownValue != null) mapOf(id to strippedDownValue) else emptyMap()
    }

    override fun deserializeValue(serialized: String): String? {
        return serialized
    }

    data class DisplayInfo(val digitGroups: List<Int>)

    class Required : Validator<DisplayInfo, String?>() {

        override fun isValid(displayInfo: DisplayInfo, value: String?): Boolean {
            // A whitespace-only string fails, just as null does.
            return value != null && value.isNotBlank()
        }
    }

    class ValidSecurityNumber : Validator<DisplayInfo, String?>() {

        override fun isValid(displayInfo: DisplayInfo, value: String?): Boolean {
            // Null or empty input passes, leaving presence to Required. A whitespace-only string
            // is non-empty, so it still goes to the helper's format check against digitGroups.
            return value.isNullOrEmpty() || value.isNotEmpty() && SocialSecurityNumberHelper.isValidSecurityNumberInput(value, displayInfo.digitGroups)
        }

    }
}
