/*
 * Passes the character offset of a tap in the annotated text to onClick; the defaults give empty
 * text and a handler that does nothing.
 */
package com.talsatec.feature.documents.ui.fragment

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

@Composable
internal fun AnnotatedClickableText(
    text: AnnotatedString = AnnotatedString(""),
    onClick: (offset: Int) -> Unit = {},
) {
    ClickableText(text = text, onClick = onClick)
}
