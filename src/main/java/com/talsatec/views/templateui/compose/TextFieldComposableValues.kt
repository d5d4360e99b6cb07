package com.talsatec.views.templateui.compose

internal object TextFieldComposableValues {
    /**
     * Default [androidx.compose.material.TextField] [TextStyle] `maxLines` value for
     * single line input
     */
    const val SINGLE_LINE_MAX_LINES = 1
    /**
     * Int.MAX_VALUE puts no practical limit on the number of lines.
     */
    const val MULTI_LINE_MAX_LINES = Int.MAX_VALUE
}
