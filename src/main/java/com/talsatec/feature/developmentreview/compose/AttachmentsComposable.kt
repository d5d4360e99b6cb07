/*
 * Renders a vertical list of attachment rows, each showing a file name and a trailing arrow, and
 * reports taps upward by attachment URL. AttachmentListComposable walks the list and emits one
 * AttachmentItemComposable per entry with dividers between them, or grey placeholder text when the
 * list is empty. The item composable knows only the file name and a no-argument callback, and the
 * list binds each callback to its own attachment's url. Private previews render a single item, a
 * five-entry list and the empty state, each in light and dark mode.
 */
package com.talsatec.feature.developmentreview.compose

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.common.R as CommonR
import com.talsatec.feature.developmentreview.R
import com.talsatec.feature.developmentreview.data.local.model.AttachmentUI
import com.talsatec.views.common.R as ViewsCommonR
import com.talsatec.views.templateui.R as TemplateUiR
import com.talsatec.views.templateui.compose.TextEllipseComposable

/**
 * Composable for showing an attachment list
 * @param attachmentList the attachment list
 */
@Composable
fun AttachmentListComposable(
    attachmentList: List<AttachmentUI>,
    onAttachmentClick: (attachmentUrl: String) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (attachmentList.isNotEmpty()) {
            // Each row's lambda captures its own attachment, so a tap reports that entry's url,
            // never its fileName.
            attachmentList.forEachIndexed { index, attachment ->
                AttachmentItemComposable(
                    attachment.fileName
                ) { onAttachmentClick(attachment.url) }

                // Divider only between items, not after the last one
                if (index <= attachmentList.lastIndex - 1) {
                    // Worked example: with three attachments lastIndex is 2, so indices 0 and 1
                    // pass the check and exactly two dividers are drawn.
                    Divider(
                        modifier = Modifier
                            .height(dimensionResource(id = R.dimen.attachment_list_divider_height))
                            .fillMaxWidth()
                            .testTag(stringResource(id = R.string.test_tag_attachment_list_divider)),
                        color = colorResource(id = TemplateUiR.color.neutral_300)
                    )
                }
            }
        } else {
            // Shown only for an empty list; it uses the same size resource as the file name text
            // so both states match.
            Text(
                text = stringResource(id = CommonR.string.no_available_attachments),
                color = colorResource(id = TemplateUiR.color.grey_300),
                fontSize = dimensionResource(id = TemplateUiR.dimen.attachment_file_name_text_size).value.sp
            )
        }
    }
}

/**
 * Composable for showing an attachment item
 * @param fileName the name of the attachment to display
 * @param onAttachmentClick lambda for getting click action on the attachment item
 */
@Composable
fun AttachmentItemComposable(fileName: String, onAttachmentClick: () -> Unit) {
    // Modifier order matters here: background comes before clickable so the ripple draws over
    // white, and padding comes after clickable so the padded area also responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = TemplateUiR.color.white))
            .clickable(
                onClick = onAttachmentClick
            )
            .padding(vertical = dimensionResource(id = R.dimen.development_review_large_padding))
            .testTag(stringResource(id = R.string.test_tag_attachment_row)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text all the width the fixed-size icon leaves, so a long name
        // cannot push the arrow off the row.
        TextEllipseComposable(
            modifier = Modifier
                .padding(end = dimensionResource(id = R.dimen.attachment_file_name_text_end_padding))
                .weight(1f),
            text = fileName,
            fontSize = TemplateUiR.dimen.attachment_file_name_text_size
        )
        Icon(
            imageVector = Icons.Outlined.KeyboardArrowRight,
            contentDescription = stringResource(id = ViewsCommonR.string.arrow_right_icon),
            modifier = Modifier.size(ButtonDefaults.IconSize),
            tint = colorResource(id = TemplateUiR.color.grey_300)
        )
    }
}

private const val PREVIEW_DATA_LIST_SIZE = 5
/**
 * Deliberately long name so previews show how rows handle text wider than the screen.
 */
private const val PREVIEW_DATA_FILE_NAME = "This is a very long attachment title, 1037bd05-9dc1-4464-a9d4-d0d06b"

/**
 * Excluded from coverage; each preview annotation renders the same content once in light and once
 * in night mode.
 */
@ExcludeFromJacocoGeneratedReport
@Preview("Attachment item - light")
@Preview("Attachment item - dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun PreviewAttachmentItemComposable() {
    AttachmentItemComposable(
        fileName = PREVIEW_DATA_FILE_NAME,
        onAttachmentClick = {}
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview("Attachment list - light")
@Preview("Attachment list - dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun PreviewAttachmentListComposable() {
    AttachmentListComposable(
        attachmentList =
        List(PREVIEW_DATA_LIST_SIZE) {
            // Names get the index prefix 0 to 4 so rows are distinguishable, and the url stays
            // empty because the preview click handler does nothing.
            AttachmentUI("$it. $PREVIEW_DATA_FILE_NAME", "")
        }
    ) {}
}


@ExcludeFromJacocoGeneratedReport
@Preview("No attachments found - light")
@Preview("No attachments found - dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun PreviewEmptyAttachmentListComposable() {
    // An empty list drives the placeholder branch instead of any rows or dividers.
    AttachmentListComposable(attachmentList = emptyList()) {}
}
