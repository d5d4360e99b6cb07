/*
 * Holds dp sizes for a top app bar layout, covering search bar padding, SQUAD dropdown item
 * spacing and display option row icon border, corner, size and spacer.
 */
package com.talsatec.views.common.compose.ui

import androidx.compose.ui.unit.dp

internal object ComposableTopAppBarValues {
    val SEARCH_BAR_PADDING = 56.dp
    val SQUAD_DROPDOWN_ITEM_SPACER_SIZE = 25.dp
    val SQUAD_DROPDOWN_ITEM_COLUMN_PADDING_START = 10.dp
    val DISPLAY_OPTIONS_DROPDOWN_ROW_PADDING = 10.dp
    val DISPLAY_OPTIONS_DROPDOWN_ROW_ICON_BORDER_STROKE_SIZE = 1.dp
    val DISPLAY_OPTIONS_DROPDOWN_ROW_ICON_ROUNDED_CORNER = 5.dp
    val DISPLAY_OPTIONS_DROPDOWN_ROW_ICON_SIZE = 60.dp
    val DISPLAY_OPTIONS_DROPDOWN_ROW_SPACER_SIZE = 15.dp
}
