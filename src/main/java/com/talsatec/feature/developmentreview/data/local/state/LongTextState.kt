/*
 * Free-text state with its own id, whose abstractCopy takes a new string and whose toAnswer maps
 * the id to the text.
 */
package com.talsatec.feature.developmentreview.data.local.state

data class LongTextState(
    override val id: Long,
    override val displayInfo: Unit = Unit,
    override val value: String? = null
) : BaseState<Unit, String?> {

    override fun abstractCopy(value: Any?): BaseState<Unit, String?> {
        return copy(value = castAnyOrExistingValue(value))
    }

    /**
     * Null or blank text gives an empty map, so "  " gives {} and "ok" gives {id: "ok"}.
     */
    override fun toAnswer(): Map<Long, String> {
        return value?.takeIf {
            it.isNotBlank()
        }?.let { mapOf(id to it) }
            ?: emptyMap()
    }
}
