package com.talsatec.feature.forms.ui.model.menu

import com.talsatec.feature.forms.ui.model.section.BaseElement

data class StateMenu(
    override val tag: String,
    val id: Long,
    val type: Type,
    val title: String,
    val groups: List<MenuGroup>
) : BaseElement {
    
    enum class Type(val id: String) {
        OVERVIEW("overview"),
        SEQUENTIAL("sequential")
    }

    /**
     * Valid only when every item in every group is COMPLETE; a menu with no groups is valid.
     */
    fun isValid(): Boolean {
        // loop through the elements and make sure each of them is complete
        groups.forEach { elementGroup ->
            if (!elementGroup.isValid()) {
                return false
            }
        }
        return true
    }
    
    /**
     * This will order the end nodes from first element to last element
     */
    fun orderedEndNodes() = groups.map(MenuGroup::orderedEndNodes).flatten()
    
    /**
     * Searches groups in order and returns the first match, so a tag repeated across groups
     * resolves to the earlier group.
     */
    fun findEndNode(findTag: String): BaseElement? {
        groups.forEach { group ->
            group.findEndNode(findTag)?.let { return it }
        }
        return null
    }
    
}
