/*
 * Drop-down state keyed by id that shows ChoiceUI options, holds a list of strings, and has
 * toAnswer join them into a single answer for that id.
 */
package com.talsatec.feature.developmentreview.data.local.state

import com.talsatec.views.templateui.model.ChoiceUI

data class MultiChoiceDropDownState(
    override val id: Long,
    override val displayInfo: DisplayInfo,
    override val value: List<String>? = null
) : BaseState<MultiChoiceDropDownState.DisplayInfo, List<String>?> {

    data class DisplayInfo(
        val choices: List<ChoiceUI>
    )

    override fun abstractCopy(value: Any?): BaseState<DisplayInfo, List<String>?> {
        return copy(value = castAnyOrExistingValue(value))
    }

    /**
     * A null or empty list gives an empty map, and ["a", "b"] becomes {id: "a, b"}.
     */
    override fun toAnswer(): Map<Long, String> {
        return value?.takeIf {
            it.isNotEmpty()
        }?.joinToString(", ")?.let { mapOf(id to it) }
            ?: emptyMap()
    }
}
