/*
 * Holds the top and bottom padding, converted to dp, for the text content component.
 */
package com.talsatec.feature.forms.ui.compose.section

internal object TextContentComponentValues {
    const val CONTENT_COMPONENT_PADDING_TOP = 16
    const val CONTENT_COMPONENT_PADDING_BOTTOM = 14
}
