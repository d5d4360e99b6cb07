/*
 * Holds one email form field's value, visibility and validation outcome, and rebuilds itself
 * through abstractCopy from untyped input. toAnswer turns a non-blank value into an answer keyed
 * by id, and the string value serializes as itself. The two nested validators split presence from
 * format, so an empty value passes ValidEmail and only Required rejects it.
 */
package com.talsatec.feature.forms.ui.model.section.states

import com.talsatec.feature.forms.EmailHelper
import com.talsatec.feature.forms.ui.model.section.BaseElement
import com.talsatec.feature.forms.ui.model.section.BaseState

data class EmailState(
    override val id: Long,
    override val tag: String,
    override val displayInfo: Unit = Unit,
    override val isCounted: Boolean,
    override val value: String? = null,
    override val title: String? = null,
    override val isOptional: Boolean = false,
    override val isVisible: Boolean = true,
    override val validation: BaseState.Validation = BaseState.Validation.NOT_SET,
    override val validators: List<BaseState.Validator<Unit, String>> = listOf(),
) : BaseState<Unit, String>, BaseElement {

    // A null value clears the field; a non-string value keeps the current one.
    override fun abstractCopy(value: Any?, isVisible: Boolean, validation: BaseState.Validation) =
        copy(
            value = (if (value != null) value as? String ?: this.value else null)?.takeIf { !it.isNullOrBlank() },
            isVisible = isVisible,
            validation = validation
        )

    override fun serializeValue(): String? {
        return value
    }

    override fun deserializeValue(serialized: String): String {
        return serialized
    }

    override fun toAnswer(): Map<Long, Any> =
        value?.takeIf { it.isNotBlank() }?.let { mapOf(id to it) } ?: emptyMap()

    class Required : BaseState.Validator<Unit, String>() {
        override fun isValid(displayInfo: Unit, value: String?) = !value.isNullOrBlank()
    }

    class ValidEmail : BaseState.Validator<Unit, String>() {
        /**
         * Null or "" counts as valid here, but a blank value such as " " is not empty and so goes
         * to isValidEmail.
         */
        override fun isValid(displayInfo: Unit, value: String?) = value.isNullOrEmpty() ||
                (value.isNotEmpty() && with(EmailHelper) { value.isValidEmail() })

    }
}
