package com.talsatec.feature.developmentreview.data.local.state

import com.talsatec.views.templateui.model.Choice

data class SingleChoiceDropDownState(
    override val id: Long, override val displayInfo: DisplayInfo, override val value: String? = null
) : BaseState<SingleChoiceDropDownState.DisplayInfo, String?> {

    /**
     * An empty or null selection yields an empty map, so no entry is sent for an unanswered
     * dropdown.
     */
    override fun toAnswer(): Map<Long, String> {
        return if (value.isNullOrEmpty()) {
            emptyMap()
        } else {
            mapOf(id to value)
        }
    }

    // A null value clears the selection; a value of another type keeps the current one.
    override fun abstractCopy(value: Any?): BaseState<DisplayInfo, String?> {
        // Only a String replaces the selection; a null clears it.
        return copy(value = value?.let { it as? String ?: this.value })
    }

    data class DisplayInfo(
        val choices: List<Choice>
    )
}
