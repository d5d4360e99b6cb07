/*
 * Lists the text, arrow, add, destruct and reload content types for buttons.
 */
package com.talsatec.views.templateui.compose

enum class ButtonContentType {
    TEXT_ONLY,
    LEFT_ARROW,
    RIGHT_ARROW,
    DOWN_ARROW,
    LEFT_DOWN_ARROW,
    ADD_ICON,
    ADD_ICON_ONLY,
    DESTRUCT,
    DESTRUCT_ICON_ONLY,
    RELOAD
}
