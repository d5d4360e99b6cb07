/*
 * Shows one line of text inside a Compose Surface by hosting a platform TextView, so the view's
 * own ellipsizing can cut text that does not fit, in the middle by default. The view is built once
 * with its line limit, size and colour. Only the text is set again on each recomposition.
 */
package com.talsatec.views.templateui.compose

import android.text.TextUtils
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.testing.ExcludeFromJacocoGeneratedReport

@Composable
fun TextEllipseComposable(
    modifier: Modifier = Modifier,
    text: String,
    @DimenRes fontSize: Int,
    at: TextUtils.TruncateAt = TextUtils.TruncateAt.MIDDLE
) {
    Surface(
        modifier = modifier
            .testTag(stringResource(id = R.string.test_tag_text_ellipse))
    ) {
        AndroidView(
            factory = { context ->
                TextView(context).apply {
                    // A limit of one line is what lets ellipsize act; with more lines the text
                    // would wrap instead of being truncated at the point given by at.
                    maxLines = 1
                    ellipsize = at
                    // fontSize is a dimension resource id, and getDimension returns it already in
                    // pixels, so COMPLEX_UNIT_PX keeps it from being scaled twice.
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        context.resources.getDimension(fontSize)
                    )
                    setTextColor(ContextCompat.getColor(context, R.color.grey_300))
                }
            },
            update = {
                it.text = text
            }
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewTextEllipseComposable() {
    TextEllipseComposable(
        modifier = Modifier.fillMaxWidth(),
        text = "This is just a long text to simulate middle ellipse effect for testing purposes",
        fontSize = R.dimen.add_attachment_font_size
    )
}
