/*
 * Provides a styled multi-line text field and a preview of it. The field holds no state of its
 * own: it shows the given value and reports each edit through the callback, so the caller must
 * keep the text and pass it back.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.talsatec.views.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.views.templateui.R

@Composable
fun LongTextComposable(
    value: String,
    enabled: Boolean = true,
    onValueChange: (String) -> Unit
) {
    // Background comes before padding in the modifier chain, so the rounded fill covers the padded
    // area. The testTag comes from a string resource so UI tests can find the field by the same
    // tag.
    BasicTextField(
        value = value,
        onValueChange = { onValueChange(it) },
        modifier = Modifier
            .testTag(stringResource(R.string.test_tag_comment_text_field))
            .background(
                color = colorResource(R.color.neutral_200),
                shape = RoundedCornerShape(dimensionResource(R.dimen.background_rounding))
            )
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .heightIn(min = dimensionResource(R.dimen.rating_comment_text_field_min_height))
            .padding(dimensionResource(R.dimen.rating_comment_text_field_padding)),
        enabled = enabled
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewLongTextComposable() {
    // Renders the field disabled, with fixed text and an empty change callback.
    LongTextComposable(value = "Text", enabled = false) {}
}
