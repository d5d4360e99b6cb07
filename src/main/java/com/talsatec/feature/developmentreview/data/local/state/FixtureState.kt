/*
 * Holds a list of Choice items for display and an optional string value, with no id and no answers
 * exported.
 */
package com.talsatec.feature.developmentreview.data.local.state

import com.talsatec.views.templateui.model.Choice

data class FixtureState(
    override val displayInfo: DisplayInfo,
    override val value: String? = null
) : BaseState<FixtureState.DisplayInfo, String?> {

    data class DisplayInfo(
        val choices: List<Choice>
    )

    override fun abstractCopy(value: Any?): BaseState<DisplayInfo, String?> {
        /**
         * A null argument clears the value, and an argument that is not a String keeps the current
         * one.
         */
        return copy(value = castAnyOrExistingValue(value))
    }
}
