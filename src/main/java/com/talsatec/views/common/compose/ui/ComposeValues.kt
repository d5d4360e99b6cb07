/*
 * Collects shared Compose layout constants: dp paddings and sizes, sp text sizes with separate
 * phone and tablet values, two spacer colours, a bold font weight and a vertical row alignment.
 */
package com.talsatec.views.common.compose.ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object ComposeValues {

    val COLUMN_PREVIEW_PADDING = 15.dp
    /**
     * Only primitives and strings can be const, so the spacer heights are plain Doubles (0.5
     * default, 25.0 preview) and must be turned into a unit before use, unlike the Dp values held
     * as ordinary vals.
     */
    const val SPACER_DEFAULT_HEIGHT = 0.5
    const val SPACER_PREVIEW_HEIGHT = 25.0
    val SPACER_DEFAULT_COLOR = Color.Gray
    val SPACER_PREVIEW_COLOR = Color.Transparent
    val TITLE_CARD_ICON_SIZE = 60.dp
    val TITLE_CARD_ICON_PADDING = 5.dp
    val TITLE_CARD_PADDING_TOP = 10.dp
    val TITLE_CARD_ELEVATION = 5.dp
    val ROW_PADDING = 10.dp
    val ROW_PADDING_HORIZONTAL = 5.dp
    val ROW_ALIGNMENT_VERTICAL = Alignment.CenterVertically
    const val TITLE_CARD_TEXT_WEIGHT = 1f
    val TITLE_CARD_TEXT_TABLET_SIZE = 25.sp
    val TITLE_CARD_TEXT_PHONE_SIZE = 18.sp
    val TITLE_CARD_TEXT_PADDING = 10.dp
    val TITLE_CARD_TEXT_FONT_WEIGHT = FontWeight.Bold
    val TITLE_IMAGE_PADDING_HORIZONTAL = 5.dp
    val TITLE_IMAGE_SIZE = 20.dp
    val TITLE_TEXT_PADDING_TOP = 15.dp
    val TITLE_FONT_SIZE = 15.sp
    val HOME_TITLE_FONT_SIZE_PHONE = 20.sp
    val HOME_TITLE_FONT_SIZE_TABLET = 24.sp
}
