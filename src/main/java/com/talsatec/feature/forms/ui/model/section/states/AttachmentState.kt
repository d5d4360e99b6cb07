/*
 * Holds the form state for one attachment answer: an optional Data record with the file name,
 * extension and path, plus visibility and validation flags. Changes come through abstractCopy,
 * which returns a new immutable copy. Data is converted to JSON with kotlinx.serialization, both
 * for saving the value and for building the submitted answer. Encoding or decoding failures are
 * logged with Timber and give null or an empty map instead of throwing.
 */
package com.talsatec.feature.forms.ui.model.section.states

import com.talsatec.feature.forms.ui.model.section.BaseElement
import com.talsatec.feature.forms.ui.model.section.BaseState
import com.talsatec.feature.forms.ui.model.section.BaseState.Validation
import com.talsatec.feature.forms.ui.model.section.BaseState.Validator
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import timber.log.Timber

data class AttachmentState(
    override val id: Long,
    override val tag: String,
    override val displayInfo: Unit = Unit,
    override val isCounted: Boolean,
    override val value: Data? = null,
    override val title: String? = null,
    override val isOptional: Boolean = false,
    override val isVisible: Boolean = true,
    override val validation: Validation = Validation.NOT_SET,
    override val validators: List<Validator<Unit, Data>> = listOf(),
) : BaseState<Unit, AttachmentState.Data>, BaseElement {

    /**
     * Because isEditMode is Transient, it is left out of the JSON and always comes back as false
     * after decoding.
     */
    @Serializable
    data class Data(
        val fileName: String,
        val extension: String,
        val filePath: String,
        @Transient val isEditMode: Boolean = false,
    )

    /**
     * Passes only when an attachment is set; the Unit displayInfo plays no part.
     */
    object Required : Validator<Unit, Data>() {
        override fun isValid(displayInfo: Unit, value: Data?): Boolean {
            return value != null
        }
    }

    override fun abstractCopy(value: Any?, isVisible: Boolean, validation: Validation): BaseState<Unit, Data> {
        // A null value clears the attachment; a value of another type keeps the current one
        return copy(
            value = if (value != null) (value as? Data ?: this.value) else null,
            isVisible = isVisible,
            validation = validation
        )
    }

    override fun serializeValue(): String? {
        return value?.let { data ->
            try {
                Json.encodeToString(data)
            } catch (e: SerializationException) {
                Timber.e(e, "Unable to encode to json")
                null
            }
        }
    }

    /**
     * Malformed JSON is logged and returned as null, which looks the same as having no attachment.
     */
    override fun deserializeValue(serialized: String): Data? {
        return try {
            Json.decodeFromString<Data>(serialized)
        } catch (e: SerializationException) {
            Timber.e(e, "Unable to decode from json")
            null
        }
    }

    /**
     * The result is either one entry keyed by id, or an empty map when there is no value or
     * encoding fails.
     */
    override fun toAnswer(): Map<Long, String> {
        return value?.let { data ->
            val encodedValue = try {
                Json.encodeToString(data)
            } catch (e: SerializationException) {
                Timber.e(e, "Unable to encode to json")
                null
            }

            encodedValue?.let {
                // The JSON follows the marker with no separator, so Data("scan", "pdf",
                // "/f/scan.pdf") gives the marker followed directly by
                // {"fileName":"scan","extension":"pdf","filePath":"/f/scan.pdf"}.
                mapOf(id to "presigned_attachment_placeholder$encodedValue")
            } ?: emptyMap()
        } ?: emptyMap()
    }
}
