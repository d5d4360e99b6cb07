/*
 * Holds a numeric range answer in a form section, made of a display style, an optional Int value
 * and validators. abstractCopy, the string round trip and toAnswer all work from the same id and
 * value.
 */
package com.talsatec.feature.forms.ui.model.section.states

import com.talsatec.feature.forms.ui.model.section.BaseElement
import com.talsatec.feature.forms.ui.model.section.BaseState
import com.talsatec.feature.forms.ui.model.section.BaseState.Validator

data class RangeState(
    override val id: Long,
    override val tag: String,
    override val displayInfo: DisplayInfo,
    override val isCounted: Boolean,
    override val value: Int? = null,
    override val title: String? = null,
    override val isOptional: Boolean = false,
    override val isVisible: Boolean = true,
    override val validation: BaseState.Validation = BaseState.Validation.NOT_SET,
    override val validators: List<BaseState.Validator<DisplayInfo, Int>> = listOf()
) : BaseState<RangeState.DisplayInfo, Int>, BaseElement {

    data class DisplayInfo(val style: Style) {
        /**
         * Circle and Rating carry no bounds; only Linear defines min, max and step, and Required
         * checks only min and max.
         */
        sealed interface Style {
            object Circle : Style
            object Rating : Style
            data class Linear(val min: Int, val max: Int, val step: Int) : Style
        }
    }

    object Required : Validator<DisplayInfo, Int>() {
        override fun isValid(displayInfo: DisplayInfo, value: Int?): Boolean {
            // For Linear with min 1 and max 5, a value of 6 fails and 3 passes; null fails in
            // every style.
            return when(displayInfo.style) {
                is DisplayInfo.Style.Circle -> value != null
                is DisplayInfo.Style.Rating -> value != null
                is DisplayInfo.Style.Linear -> value != null && value in displayInfo.style.min..displayInfo.style.max
            }
        }
    }

    override fun abstractCopy(
        value: Any?,
        isVisible: Boolean,
        validation: BaseState.Validation
    ): BaseState<DisplayInfo, Int> {
        // A null argument clears the value, but a non-null argument that is not an Int keeps the
        // current value instead.
        return this.copy(
            value = if (value != null) value as? Int?: this.value else null,
            isVisible = isVisible,
            validation = validation
        )
    }

    override fun serializeValue(): String? = value?.toString()

    override fun deserializeValue(serialized: String): Int? = serialized.toIntOrNull()

    /**
     * An unset value gives an empty map; otherwise the map holds the single entry id to value.
     */
    override fun toAnswer(): Map<Long, Int> {
        return value?.let {
            mapOf(id to it)
        } ?: mapOf()
    }
}
