package com.talsatec.feature.forms.data.db.model

/**
 * Defines element tag, element parent tag;
 * and element order in parent
 */
data class FieldSerializationKey(
    val elementTag: String,
    val parentTag: String = "",
    val orderInParent: Int = 0
) {
    /**
     * Drops position so fields sharing a tag compare equal regardless of parent or order.
     */
    fun toElementTagOnly() = copy(parentTag = "", orderInParent = 0)
}
