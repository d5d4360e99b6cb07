/*
 * Fixed tag strings for the dropdown's parts, one object per element. Composables and tests both
 * read the value through tag, so they match.
 */
package com.talsatec.views.templateui.compose

sealed class DropDownMenuTestTag(val tag: String) {
    object ExpandMenu : DropDownMenuTestTag("drop_down_menu_expand")
    object SelectedItemLabel : DropDownMenuTestTag("drop_down_menu_selected_item_label")
    object ArrowIcon : DropDownMenuTestTag("drop_down_menu_arrow_icon")
    object MenuItem : DropDownMenuTestTag("drop_down_menu_item")
}
