/*
 * Draws one tappable row for an attachment choice: an icon followed by a label, both sized and
 * coloured from app resources. The caller supplies the label, the icon and a click callback, and
 * the row holds no state of its own but passes taps to that callback. Test tags on the row, the
 * icon and the label let UI tests find each part.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Photo
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.testing.ExcludeFromJacocoGeneratedReport

@Composable
fun AttachmentOptionComposable(
    text: String,
    imageVector: ImageVector,
    onClick: () -> Unit,
) {
    // clickable comes before padding in the modifier chain, so the tap area covers the padded
    // space as well as the content; the row spans the full width and is at least the resource
    // height tall.
    Row(
        modifier =
            Modifier
                .testTag(stringResource(R.string.test_tag_attachment_option))
                .clickable { onClick() }
                .fillMaxWidth()
                .heightIn(min = dimensionResource(R.dimen.attachment_option_height))
                .padding(horizontal = dimensionResource(R.dimen.attachment_option_horizontal_padding)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label text also serves as the icon's content description.
        Icon(
            imageVector = imageVector,
            contentDescription = text,
            modifier = Modifier.testTag(stringResource(R.string.test_tag_attachment_option_icon)),
            tint = colorResource(R.color.grey_200),
        )
        // The font size reads a dimension resource and reuses its number as sp, so a resource of
        // 16dp gives 16.sp text.
        Text(
            text = text,
            modifier =
                Modifier
                    .testTag(stringResource(R.string.test_tag_attachment_option_title))
                    .padding(start = dimensionResource(R.dimen.attachment_option_text_spacing)),
            color = colorResource(R.color.grey_300),
            fontSize = dimensionResource(R.dimen.attachment_option_title_font_size).value.sp,
        )
    }
}

/**
 * Preview with a sample label, a stock photo icon and a no-op click handler.
 */
@Preview
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewAttachmentOptionComposable() {
    AttachmentOptionComposable(
        text = "Photo library",
        imageVector = Icons.Outlined.Photo,
        onClick = {},
    )
}
