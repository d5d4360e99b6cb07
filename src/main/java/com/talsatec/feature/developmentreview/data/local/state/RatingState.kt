/*
 * Holds an integer rating for one question and exports it as id to its decimal string, or an empty
 * map when unset.
 */
package com.talsatec.feature.developmentreview.data.local.state

data class RatingState(
    override val id: Long,
    override val displayInfo: Unit? = null,
    override val value: Int? = null,
) : BaseState<Unit?, Int?> {

    override fun abstractCopy(answer: Any?): BaseState<Unit?, Int?> = this.copy(
        value = answer?.let { (it as? Int) ?: value }
    )

    override fun toAnswer(): Map<Long, String> {
        return value?.let {
            mapOf(id to it.toString())
        } ?: emptyMap()
    }
}
