/*
 * Renders one document row for a Compose list: a divider, then a clickable white row that holds a
 * file-type icon, three lines of text and a trailing chevron. The row reads every value from the
 * UIDocumentDetails it is given and keeps no state of its own. Its only outward action is calling
 * onItemClick when the row is tapped. The two previews feed it sample data, one whose extension
 * has a matching icon and one whose extension falls through to the default icon. MAX_ONE_LINE
 * holds each text line to a single line that ends in an ellipsis.
 */
package com.talsatec.feature.documents.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.talsatec.feature.common.R as CommonR
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.documents.R
import com.talsatec.feature.documents.ui.model.FileExtension
import com.talsatec.feature.documents.ui.model.UIDocumentDetails
import com.talsatec.views.templateui.R as templateuiR

/**
 * The extension ".pdf" picks pdf_icon, and the very long file name and creator name show the
 * ellipsis truncation in the preview.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(showBackground = true)
private fun DocumentListItemComposablePreview() {
    DocumentListItemComposable(
        documentDetails = UIDocumentDetails(
            1001L,
            fileName = "Multi disciplinary educational report on 2023-03-23.pdf",
            createdBy = "Maximilian Augustus Featherstonehaughworthington Jr",
            dateCreated = "23 Mar 2022",
            description = "Generated in schedule upload disciplinary educational test at 27/03/2023",
            fileExtension = ".pdf",
        ),
    ) { }
}

/**
 * The file name still ends in .pdf, but ".zip" matches no branch and shows default_file_icon, so
 * the icon depends only on fileExtension and never on the file name.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(showBackground = true)
private fun DocumentListItemComposableUnsupportedTypePreview() {
    DocumentListItemComposable(
        documentDetails = UIDocumentDetails(
            1001L,
            fileName = "Multi disciplinary educational report on 2023-03-23.pdf",
            createdBy = "Maximilian Augustus Featherstonehaughworthington Jr",
            dateCreated = "23 Mar 2022",
            description = "Generated in schedule upload disciplinary educational test at 27/03/2023",
            fileExtension = ".zip",
        ),
    ) { }
}

/**
 * Displays information about a single document item in a list.
 *
 * @param documentDetails Contains document specific information.
 * @param onItemClick Callback requested on document item click event.
 */
@Composable
fun DocumentListItemComposable(documentDetails: UIDocumentDetails, onItemClick: () -> Unit) {
    // The column stacks the divider above the row, so each item draws its own top separator.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Divider(
            modifier = Modifier
                .height(height = dimensionResource(id = R.dimen.document_item_divider_height)),
            color = colorResource(id = templateuiR.color.neutral_300),
        )
        // The modifier order matters: clickable comes before background and padding, so the touch
        // target and ripple cover the whole padded row. Because background comes before padding,
        // the padding area is also filled with white. The test tag lets UI tests find each list
        // row.
        Row(
            modifier = Modifier
                .clickable { onItemClick() }
                .background(color = Color.White)
                .padding(
                    start = dimensionResource(id = R.dimen.document_item_padding_start),
                    top = dimensionResource(id = R.dimen.document_item_padding_horizontal),
                    end = dimensionResource(id = R.dimen.document_item_padding_end),
                    bottom = dimensionResource(id = R.dimen.document_item_padding_horizontal),
                )
                .fillMaxWidth()
                .wrapContentHeight()
                .testTag(tag = stringResource(id = R.string.test_tag_document_list_item)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each branch compares fileExtension with the FileExtension constants by exact string
            // equality. A value that differs in case or formatting from a constant's extension
            // string drops to the default icon.
            val icon = when (documentDetails.fileExtension) {
                // The image formats share one icon.
                FileExtension.JPG.extension,
                FileExtension.GIF.extension,
                FileExtension.PNG.extension,
                FileExtension.HEIC.extension,
                FileExtension.HEIF.extension,
                -> R.drawable.img_icon

                // The video formats share the mp4 icon.
                FileExtension.MP4.extension,
                FileExtension.QUICKTIME.extension,
                FileExtension.MPEG.extension,
                -> R.drawable.mp4_icon

                FileExtension.PDF.extension -> R.drawable.pdf_icon
                FileExtension.XLSX.extension -> R.drawable.xlsx_icon
                // The text-like formats, CSV included, share the docx icon.
                FileExtension.DOCX.extension,
                FileExtension.RTF.extension,
                FileExtension.CSV.extension,
                FileExtension.TXT.extension,
                -> R.drawable.docx_icon

                // The audio formats share the mp3 icon.
                FileExtension.MP3.extension,
                FileExtension.WMA.extension,
                -> R.drawable.mp3_icon

                // Only PPT maps to the presentation icon, and every other value falls through to
                // the generic file icon.
                FileExtension.PPT.extension -> R.drawable.ppt_icon
                else -> R.drawable.default_file_icon
            }

            // ImageVector.vectorResource parses vector XML, so each drawable chosen above must be
            // a vector drawable.
            Image(
                imageVector = ImageVector.vectorResource(id = icon),
                contentDescription = stringResource(id = CommonR.string.document_list_item_type_icon_cd),
                modifier = Modifier.padding(
                    end = dimensionResource(id = R.dimen.document_item_type_icon_padding_end),
                ),
            )
            // A weight of 1f gives the text column whatever width the icon and chevron leave. Long
            // text therefore ellipsizes instead of pushing the chevron off the row.
            Column(
                modifier = Modifier
                    .weight(weight = 1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The text is bold only when the document is unread, and null keeps the default
                // weight. `.value.sp` takes the dimension's raw number and reads it as sp, so a
                // 16dp resource becomes 16.sp and font scaling applies.
                Text(
                    text = documentDetails.fileName,
                    fontSize = dimensionResource(id = R.dimen.document_item_file_name_font_size).value.sp,
                    fontWeight = if (documentDetails.unread) FontWeight.Bold else null,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = MAX_ONE_LINE,
                    style = TextStyle(color = colorResource(id = templateuiR.color.grey_300)),
                )
                // The description uses its own size resource and a lighter grey than the file
                // name.
                Text(
                    text = documentDetails.description,
                    fontSize = dimensionResource(id = R.dimen.document_item_file_description_font_size).value.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = MAX_ONE_LINE,
                    style = TextStyle(color = colorResource(id = templateuiR.color.grey_100)),
                )
                // The creator and the date share one line beneath the description.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The weight lets a long creator name shrink and ellipsize, while the date
                    // keeps its natural width at the end.
                    Text(
                        text = documentDetails.createdBy,
                        modifier = Modifier.weight(weight = 1f),
                        fontSize = dimensionResource(id = R.dimen.document_item_file_created_by_font_size).value.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = MAX_ONE_LINE,
                        style = TextStyle(color = colorResource(id = templateuiR.color.grey_100)),
                    )
                    // The separator string is joined straight onto the date with nothing added
                    // between them, so any spacing has to come from the resource. This text reuses
                    // the created-by size so both parts of the line match.
                    Text(
                        text = stringResource(id = R.string.document_list_item_date_created_separator) +
                            documentDetails.dateCreated,
                        fontSize = dimensionResource(id = R.dimen.document_item_file_created_by_font_size).value.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = MAX_ONE_LINE,
                        style = TextStyle(color = colorResource(id = templateuiR.color.grey_100)),
                    )
                }
            }
            // The chevron has no click handler of its own, so taps on it reach the row's
            // clickable.
            Icon(
                painter = painterResource(id = templateuiR.drawable.ic_round_chevron_right_24),
                contentDescription = stringResource(id = CommonR.string.document_list_item_chevron_icon_cd),
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen.document_item_chevron_icon_padding_start),
                ),
            )
        }
    }
}

/**
 * This one-line cap is shared by every Text in the item.
 */
private const val MAX_ONE_LINE = 1
