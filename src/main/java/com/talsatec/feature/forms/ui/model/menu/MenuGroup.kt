package com.talsatec.feature.forms.ui.model.menu

import com.talsatec.feature.forms.ui.model.section.BaseElement

data class MenuGroup(
    override val tag: String,
    val id: Long,
    val title: String,
    val menuItems: List<MenuItem>
) : BaseElement {

    /**
     * An empty menuItems list counts as valid, since no item can fail the check.
     */
    fun isValid(): Boolean {
        // loop through the elements and make sure each of them is complete
        menuItems.forEach { menuItem ->
            if (menuItem.state() != MenuItem.State.COMPLETE) {
                return false
            }
        }
        return true
    }

    /**
     * This will order the end nodes from first element to last element
     */
    fun orderedEndNodes() = menuItems.map { it.tag }

    /**
     * Returns the first item whose tag matches, or null when none does.
     */
    fun findEndNode(findTag: String): BaseElement? = menuItems.find { it.tag == findTag }
}
