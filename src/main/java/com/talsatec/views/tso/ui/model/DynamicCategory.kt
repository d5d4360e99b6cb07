/*
 * Category identified by a numeric id, not a CategoryLabel; unselected by default.
 */
package com.talsatec.views.tso.ui.model

data class DynamicCategory(
    override val text: String,
    val id: Long,
    override val isSelected: Boolean = false
): ICategory
