/*
 * Adapts createPrefixFilter, called with the field text and the stored prefix, to Compose's
 * VisualTransformation so a text field can use it.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

internal class PrefixTransformation(
    private val prefix: String,
) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText = createPrefixFilter(number = text, prefix = prefix)
}
