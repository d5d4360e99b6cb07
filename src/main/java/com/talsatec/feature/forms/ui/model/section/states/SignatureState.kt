/*
 * Holds a signature answer in a form section, with CanvasData as its value and Unit as its display
 * info. Required and toAnswer both check the bitmap string inside that value and reject it when it
 * is null or blank.
 */
package com.talsatec.feature.forms.ui.model.section.states

import com.talsatec.feature.forms.ui.model.section.BaseElement
import com.talsatec.feature.forms.ui.model.section.BaseState
import com.talsatec.views.templateui.model.CanvasData
import com.talsatec.feature.forms.ui.model.section.BaseState.Validator

data class SignatureState(
    override val id: Long,
    override val tag: String,
    override val displayInfo: Unit = Unit,
    override val isCounted: Boolean,
    override val value: CanvasData? = null,
    override val title: String? = null,
    override val isOptional: Boolean = false,
    override val isVisible: Boolean = true,
    override val validation: BaseState.Validation = BaseState.Validation.NOT_SET,
    override val validators: List<BaseState.Validator<Unit, CanvasData>> = listOf()
) : BaseState<Unit, CanvasData>, BaseElement {

    class Required : Validator<Unit, CanvasData>() {
        override fun isValid(displayInfo: Unit, value: CanvasData?): Boolean {
            return !value?.bitmapString.isNullOrBlank()
        }
    }

    override fun abstractCopy(
        value: Any?,
        isVisible: Boolean,
        validation: BaseState.Validation
    ) : BaseState<Unit, CanvasData> {
        // A null argument clears the value, but a non-null argument that is not CanvasData keeps
        // the current one.
        return this.copy(
            value = if (value != null) value as? CanvasData?: this.value else null,
            isVisible = isVisible,
            validation = validation
        )
    }

    override fun serializeValue(): String? = value?.bitmapString
    /**
     * Wraps the raw text as bitmapString, which is the reverse of serializeValue.
     */
    override fun deserializeValue(serialized: String): CanvasData = CanvasData(bitmapString = serialized)

    override fun toAnswer(): Map<Long, String> {
        // Gives an entry only when id is positive and the bitmap string is not blank; the answer
        // text is tag, then a fixed marker, then the bitmap string.
        return value?.let { canvas -> if(id > 0 && canvas.bitmapString?.isNotBlank() == true) mapOf(id to tag + "bitmap_value_placeholder" + canvas.bitmapString) else null } ?: run { mapOf() }
    }
}
