// Stand-in for compose-markdown's MarkdownText, written for this app: shows markdown rendered by Markwon in a TextView, in the given colour and font size.
package dev.jeziellago.compose.markdowntext

import android.util.TypedValue
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.viewinterop.AndroidView
import io.noties.markwon.Markwon

@Composable
fun MarkdownText(
    markdown: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
) {
    val context = LocalContext.current
    // Plain Markwon.create parses only core markdown; compose-markdown also adds plugins such as
    // tables and strikethrough.
    val markwon = remember(context) { Markwon.create(context) }
    AndroidView(
        factory = { TextView(it) },
        modifier = modifier,
        update = { textView ->
            if (color.isSpecified) textView.setTextColor(color.toArgb())
            if (fontSize.isSp) textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.value)
            markwon.setMarkdown(textView, markdown)
        }
    )
}
