/*
 * Renders one event as text in the form "title: description", with the title and separator in
 * bold, inside a start-aligned row. The string is built once with a fixed locale, then styled by
 * span offsets worked out from the description's length. The text is cut to two lines with an
 * ellipsis.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.testing.ExcludeFromJacocoGeneratedReport

import java.util.Locale

/**
 * Line cap for the event text; anything longer ends in an ellipsis.
 */
private const val MAX_TWO_LINES = 2

@Composable
fun EventComposable(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
) {
    // Locale.ROOT keeps the format independent of the device locale, so "Title" and "Description"
    // become "Title: Description".
    val text = String.format(Locale.ROOT, "%s: %s", title, description)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = buildAnnotatedString {
                // The bold end is counted back from the end of the text: 18 characters minus 11
                // for "Description" gives 7, which covers "Title: " including the space.
                append(text)
                // Bold the "title: " prefix
                addStyle(
                    style = SpanStyle(fontWeight = FontWeight.Bold),
                    start = 0,
                    end = text.length - description.length
                )
            },
            modifier = modifier.testTag(stringResource(R.string.test_tag_event)),
            color = colorResource(id = R.color.grey_300),
            fontSize = dimensionResource(R.dimen.event_font_size).value.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = MAX_TWO_LINES,
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(name = "EventComposable Preview")
private fun PreviewEventComposable() {
    val title = "Title"
    val description = "Description"
    KitmanTheme {
        EventComposable(modifier = Modifier
            .background(Color.DarkGray), title = title, description = description)
    }
}
