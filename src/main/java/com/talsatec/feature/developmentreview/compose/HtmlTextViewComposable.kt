/*
 * Renders an HTML string in Compose through a classic TextView. The TextView sits in a full-width,
 * vertically padded column that carries a test tag.
 */
package com.talsatec.feature.developmentreview.compose

import android.widget.TextView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.talsatec.feature.developmentreview.R

@Composable
fun HtmlTextViewComposable(
    html: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(R.dimen.html_textview_column_padding))
            .testTag(stringResource(R.string.test_tag_html_text_view)),
    ) {
        // The factory creates the TextView once. update runs on each recomposition and parses html
        // again, so new input shows without a new view. Compact mode separates block elements with
        // single line breaks.
        AndroidView(
            factory = { context -> TextView(context) },
            update = { it.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT) },
        )
    }
}
