/*
 * Renders the static text of a form section as Markdown in a fixed grey colour. The text size
 * comes from a dimension resource, and the vertical padding comes from TextContentComponentValues.
 * The element gets a test tag read from a string resource, so tests can look it up by that same
 * resource. Three previews show plain, bold and italic Markdown input.
 */
package com.talsatec.feature.forms.ui.compose.section

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsatec.feature.forms.R
import com.talsatec.feature.forms.ui.model.section.states.TextContentState
import dev.jeziellago.compose.markdowntext.MarkdownText

@Composable
fun TextContentComponent(
    state: TextContentState,
) {
    MarkdownText(
        markdown = state.displayInfo.text.orEmpty(),
        modifier = Modifier
            .testTag(stringResource(id = R.string.text_display_test_tag))
            .padding(
                top = TextContentComponentValues.CONTENT_COMPONENT_PADDING_TOP.dp,
                bottom = TextContentComponentValues.CONTENT_COMPONENT_PADDING_BOTTOM.dp
            ),
        color = colorResource(id = com.talsatec.views.templateui.R.color.grey_300),
        fontSize = (dimensionResource(id = com.talsatec.views.templateui.R.dimen.text_content_field_text_size).value).sp,
    )
}

@Preview
@Composable
private fun PreviewNoFormatTextContentComponent() {
    TextContentComponent(
        TextContentState(
            id = 1L,
            tag = "tag",
            title = stringResource(id = R.string.text_display_test_tag),
            displayInfo = TextContentState.DisplayInfo(
                text = "Are you Allergic to or had a reaction to any of the following? If so, list reaction."
            )
        )
    )
}

@Preview
@Composable
private fun PreviewBoldTextContentComponent() {
    // Double asterisks mark the whole sentence as bold in Markdown.
    TextContentComponent(
        TextContentState(
            id = 1L,
            tag = "tag",
            title = stringResource(id = R.string.text_display_test_tag),
            displayInfo = TextContentState.DisplayInfo(
                text = "**Are you Allergic to or had a reaction to any of the following? If so, list reaction.**"
            )
        )
    )
}

@Preview
@Composable
private fun PreviewItalicsTextContentComponent() {
    // Single asterisks mark the whole sentence as italic in Markdown.
    TextContentComponent(
        TextContentState(
            id = 1L,
            tag = "tag",
            title = stringResource(id = R.string.text_display_test_tag),
            displayInfo = TextContentState.DisplayInfo(
                text = "*Are you Allergic to or had a reaction to any of the following? If so, list reaction.*"
            )
        )
    )
}
