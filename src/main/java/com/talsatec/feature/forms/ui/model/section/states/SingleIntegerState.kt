/*
 * Holds one form element's optional integer answer together with its title, visibility, validation
 * status and validators. It is an immutable data class, so every update returns a new instance.
 * abstractCopy turns untyped input into an updated state. serializeValue and deserializeValue
 * convert the value to and from decimal text, and toAnswer reports the value keyed by id.
 */
package com.talsatec.feature.forms.ui.model.section.states

import com.talsatec.feature.forms.ui.model.section.BaseElement
import com.talsatec.feature.forms.ui.model.section.BaseState
import com.talsatec.feature.forms.ui.model.section.BaseState.Validation
import com.talsatec.feature.forms.ui.model.section.BaseState.Validator

data class SingleIntegerState(
    override val id: Long,
    override val tag: String,
    override val displayInfo: DisplayInfo,
    override val isCounted: Boolean,
    override val value: Int? = null,
    override val title: String? = null,
    override val isOptional: Boolean = false,
    override val isVisible: Boolean = true,
    override val validation: Validation = Validation.NOT_SET,
    override val validators: List<Validator<DisplayInfo, Int?>> = listOf()
) : BaseState<SingleIntegerState.DisplayInfo, Int?>, BaseElement {

    /**
     * Example: passing "5" while the current value is 3 keeps 3, while passing null clears the
     * value.
     */
    override fun abstractCopy(value: Any?, isVisible: Boolean, validation: Validation): BaseState<DisplayInfo, Int?> {
        // A non-Int value falls back to the current value; null clears it
        val integerValue = if (value != null) value as? Int ?: this.value else null
        return copy(value = integerValue, isVisible = isVisible, validation = validation)
    }

    override fun serializeValue(): String? {
        return this.value?.toString()
    }

    override fun deserializeValue(serialized: String): Int? {
        // Text that does not parse as an Int, such as "abc" or "3000000000", gives null instead of
        // throwing.
        return serialized.toIntOrNull()
    }

    data class DisplayInfo(val unit: String)

    class Required : Validator<DisplayInfo, Int?>() {

        override fun isValid(displayInfo: DisplayInfo, value: Int?): Boolean {
            // Any non-null value passes, including 0 and negatives.
            return value != null
        }
    }

    override fun toAnswer(): Map<Long, Int> {
        // Only a positive id with a set value yields an entry, so id 0 or a null value gives an
        // empty map.
        return if (id > 0 && value != null) mapOf(id to value) else emptyMap()
    }
}
