package com.talsatec.feature.forms.ui.model.section.states

import com.talsatec.feature.forms.ui.model.section.BaseElement
import com.talsatec.feature.forms.ui.model.section.BaseState
import com.talsatec.feature.forms.ui.model.section.BaseState.Validation
import com.talsatec.feature.forms.ui.model.section.BaseState.Validator

/**
 * Represents the state of an image element in the Forms Engine UI.
 *
 * This data class extends [BaseState] with Unit display info and a String value,
 * and implements [BaseElement] to provide standard element properties.
 *
 * @property id Unique identifier for the element.
 * @property tag Tag associated with the element for mapping.
 * @property displayInfo Associated display information (none needed for Image state).
 * @property isCounted Whether this element is counted.
 * @property value The current image value (Optional).
 * @property title The title/question text of the element (Optional).
 * @property isOptional Whether the element is optional.
 * @property isVisible Whether the element is currently visible.
 * @property validation The current validation state.
 * @property validators List of validators for images, such as [Required].
 */
data class ImageState(
    override val id: Long,
    override val tag: String,
    override val displayInfo: Unit = Unit,
    override val isCounted: Boolean,
    override val value: String? = null,
    override val title: String? = null,
    override val isOptional: Boolean = false,
    override val isVisible: Boolean = true,
    override val validation: Validation = Validation.NOT_SET,
    override val validators: List<Validator<Unit, String>> = emptyList(),
) : BaseState<Unit, String>, BaseElement {

    /**
     * Required checks only for a non-blank value; the empty display info plays no part.
     */
    class Required : Validator<Unit, String>() {
        override fun isValid(
            displayInfo: Unit,
            value: String?,
        ): Boolean {
            // A null, empty or whitespace-only value fails, so a blank string never counts as an
            // attached image.
            return value?.isNotBlank() == true
        }
    }

    /**
     * A non-null value that is not a String is ignored and the current value kept; a null value
     * keeps the current value too, so this path never clears the image.
     */
    override fun abstractCopy(
        value: Any?,
        isVisible: Boolean,
        validation: Validation,
    ): BaseState<Unit, String> =
        copy(
            value = value?.let { it as? String ?: this.value },
            isVisible = isVisible,
            validation = validation,
        )

    override fun serializeValue(): String? = value

    override fun toAnswer(): Map<Long, String> {
        return when {
            // Elements without a positive id, or without an image, produce no answer entry at all
            // rather than a null one.
            id <= 0 || value.isNullOrBlank() -> emptyMap()
            else -> mapOf(id to (tag + "attachment_image_placeholder" + value))
        }
    }

    /**
     * The value is stored as-is, so serializing and deserializing round-trips any string
     * unchanged.
     */
    override fun deserializeValue(serialized: String): String = serialized

}
