/*
 * Holds an integer choice for one question plus a min/max DisplayInfo; toAnswer exports the choice
 * as text, so 3 becomes id to "3", and null gives an empty map.
 */
package com.talsatec.feature.developmentreview.data.local.state

data class RadioRangeState(
    override val id: Long,
    override val displayInfo: DisplayInfo,
    override val value: Int? = null,
) : BaseState<RadioRangeState.DisplayInfo, Int?> {

    override fun abstractCopy(answer: Any?): BaseState<DisplayInfo, Int?> = this.copy(
        value = answer?.let { (it as? Int) ?: value }
    )

    override fun toAnswer(): Map<Long, String> {
        return value?.let {
                mapOf(id to it.toString())
        } ?: emptyMap()
    }

    data class DisplayInfo(
        val min: Long,
        val max: Long
    )
}
