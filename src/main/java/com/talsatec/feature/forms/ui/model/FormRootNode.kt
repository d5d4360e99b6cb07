/*
 * Represents one top-level node of a form, either a plain section or a menu wrapping further
 * elements. Both queries resolve end nodes, and menu types delegate them to the wrapped StateMenu,
 * so wrapped must be set for those types. The companion factories set wrapped for menu types and
 * leave it null for sections.
 */
package com.talsatec.feature.forms.ui.model

import com.talsatec.feature.forms.ui.model.menu.StateMenu
import com.talsatec.feature.forms.ui.model.section.BaseElement

data class FormRootNode(
    override val tag: String,
    val id: Long,
    val type: Type,
    val title: String? = null,
    val wrapped: BaseElement? = null
) : BaseElement {

    /**
     * A section yields only its own tag, while a menu yields the wrapped menu's order. A menu node
     * throws if wrapped is null or is not a StateMenu.
     */
    fun orderedEndNodes(): List<String> = when (type) {
        Type.SECTION -> listOf(tag)
        Type.MENU_OVERVIEW, Type.MENU_SEQUENTIAL -> (requireNotNull(wrapped) as StateMenu).orderedEndNodes()
    }

    fun findEndNode(
        findTag: String
    ): BaseElement? = when (type) {
        // A section returns itself whatever findTag is.
        Type.SECTION -> this
        Type.MENU_OVERVIEW, Type.MENU_SEQUENTIAL -> (requireNotNull(wrapped) as StateMenu).findEndNode(findTag)
    }

    enum class Type {
        SECTION,
        MENU_OVERVIEW,
        MENU_SEQUENTIAL
    }

    companion object {
        fun section(
            tag: String,
            id: Long,
            title: String? = null,
        ) = FormRootNode(
            tag = tag,
            id = id,
            type = Type.SECTION,
            title = title
        )

        fun menuOverview(
            tag: String,
            id: Long,
            wrapped: BaseElement,
            title: String? = null,
        ) = FormRootNode(
            tag = tag,
            id = id,
            type = Type.MENU_OVERVIEW,
            title = title,
            wrapped = wrapped
        )

        fun menuSequential(
            tag: String,
            id: Long,
            wrapped: BaseElement,
            title: String? = null,
        ) = FormRootNode(
            tag = tag,
            id = id,
            type = Type.MENU_SEQUENTIAL,
            title = title,
            wrapped = wrapped
        )
    }
}
