/*
 * Holds one question's text input; toAnswer exports it as id to text, or an empty map if the text
 * is null or blank.
 */
package com.talsatec.feature.developmentreview.data.local.state

data class NumberState(
    override val id: Long,
    override val displayInfo: Unit = Unit,
    override val value: String? = null,
) : BaseState<Unit, String?> {

    /**
     * A null answer clears value, while an answer that is not a String keeps the old one.
     */
    override fun abstractCopy(answer: Any?): BaseState<Unit, String?> = this.copy(
        value = answer?.let { (it as? String) ?: value }
    )

    override fun toAnswer(): Map<Long, String> {
        return value?.let {
            if (it.isNotBlank()) {
                mapOf(id to it)
            } else null
        } ?: emptyMap()
    }
}
