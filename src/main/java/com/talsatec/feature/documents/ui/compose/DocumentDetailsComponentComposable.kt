/*
 * Renders a document's details as a white, full-width vertical stack, with the file name on top
 * followed by four label-and-value groups: description, type, created by and date created. The
 * main composable reads each value from the given UIDocumentDetails, and the labels, colors, sizes
 * and test tags come from resources. The two preview functions pass sample details so the stack
 * can be seen in the IDE on a grey background.
 */
package com.talsatec.feature.documents.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.talsatec.feature.documents.R
import com.talsatec.feature.documents.ui.model.FileExtension
import com.talsatec.feature.documents.ui.model.UIDocumentDetails

/**
 * Preview of the document details component composable with a grey background.
 */
@Preview(showBackground = true, backgroundColor = 0xFFEEEEEE)
@Composable
fun DocumentDetailsComponentComposablePreviewWidthNullFileSize() {
    // The grey preview background shows where the composable's own white background ends, because
    // that background fills the full width but only the height of its content.
    DocumentDetailsComponentComposable(
        UIDocumentDetails(
            1001L,
            "Multi disciplinary educational report on 2023-03-23.pdf",
            "Jordan Avery Testperson",
            "23 Mar 2022",
            "Generated in schedule upload disciplinary educational test at 27/03/2023",
            ".pdf"
        )
    )
}

/**
 * Preview of the document details component composable with a grey background.
 */
@Preview(showBackground = true, backgroundColor = 0xFFEEEEEE)
@Composable
fun DocumentDetailsComponentComposablePreviewWidthFileSize() {
    // Renders the same sample details, so this preview looks exactly like the one above it.
    DocumentDetailsComponentComposable(
        UIDocumentDetails(
            1001L,
            "Multi disciplinary educational report on 2023-03-23.pdf",
            "Jordan Avery Testperson",
            "23 Mar 2022",
            "Generated in schedule upload disciplinary educational test at 27/03/2023",
            ".pdf"
        )
    )
}

/**
 * Compose content for the document details in the info dialog
 * @param documentDetails The document details to display
 */
@Composable
fun DocumentDetailsComponentComposable(documentDetails: UIDocumentDetails) {
    // The outer Column takes the full width but only as much height as its children need, which
    // lets it sit inside a dialog without stretching. The background modifier comes after the size
    // modifiers, so the white covers the whole measured area.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(Color.White),
    ) {
        // The font size reads a dimension resource and reinterprets its number as sp, so a 16dp
        // resource becomes 16.sp and follows the user's font scale. This name line has no test
        // tag, so tests can only find it by its text.
        Text(
            text = documentDetails.fileName,
            color = colorResource(id = com.talsatec.views.templateui.R.color.grey_200),
            fontSize = dimensionResource(id = R.dimen.document_details_font_size).value.sp,
            fontWeight = FontWeight.SemiBold,
        )
        // The same spacer height separates the name from the first group and each group from the
        // next, and nothing follows the last group.
        Spacer(
            modifier = Modifier.height(dimensionResource(id = R.dimen.document_details_spacer_height))
        )

        // Each inner Column keeps a label directly above its value with no gap, while the spacers
        // set the distance between groups.
        Column(modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
        ) {
            // Labels use grey_100 and the smaller label size, and values use grey_200 and the
            // regular size. Both the label and the value strings come from resources, so tests
            // that look up a node by tag must resolve the same string ids.
            Text(
                text = stringResource(id = com.talsatec.feature.common.R.string.document_details_description_label),
                modifier =
                    Modifier.testTag(stringResource(id = R.string.test_tag_document_details_description_label)),
                color = colorResource(id = com.talsatec.views.templateui.R.color.grey_100),
                fontSize = dimensionResource(id = R.dimen.document_details_label_font_size).value.sp,
            )
            // The description is shown exactly as stored, with no formatting or fallback applied.
            Text(
                text = documentDetails.description,
                modifier =
                    Modifier.testTag(stringResource(id = R.string.test_tag_document_details_description)),
                color = colorResource(id = com.talsatec.views.templateui.R.color.grey_200),
                fontSize = dimensionResource(id = R.dimen.document_details_font_size).value.sp,
            )
        }
        Spacer(
            modifier = Modifier.height(dimensionResource(id = R.dimen.document_details_spacer_height))
        )

        Column(modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
        ) {
            // The type group shows the file's extension, not a value stored under a type name.
            Text(
                text = stringResource(id = com.talsatec.feature.common.R.string.document_details_type_label),
                modifier =
                    Modifier.testTag(stringResource(id = R.string.test_tag_document_details_type_label)),
                color = colorResource(id = com.talsatec.views.templateui.R.color.grey_100),
                fontSize = dimensionResource(id = R.dimen.document_details_label_font_size).value.sp,
            )
            // The raw extension passes through FileExtension.extensionToUpperCase before it is
            // displayed, so any change to that helper changes what appears here.
            Text(
                text = FileExtension.extensionToUpperCase(documentDetails.fileExtension),
                modifier = Modifier.testTag(stringResource(id = R.string.test_tag_document_details_type)),
                color = colorResource(id = com.talsatec.views.templateui.R.color.grey_200),
                fontSize = dimensionResource(id = R.dimen.document_details_font_size).value.sp,
            )
        }
        Spacer(
            modifier = Modifier.height(dimensionResource(id = R.dimen.document_details_spacer_height))
        )

        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
        ) {
            // Each label and value has its own test tag, so tests can check them one by one.
            Text(
                text = stringResource(id = com.talsatec.feature.common.R.string.document_details_created_by_label),
                modifier =
                    Modifier.testTag(stringResource(id = R.string.test_tag_document_details_created_by_label)),
                color = colorResource(id = com.talsatec.views.templateui.R.color.grey_100),
                fontSize = dimensionResource(id = R.dimen.document_details_label_font_size).value.sp,
            )
            // createdBy is shown as given, with no formatting or fallback applied.
            Text(
                text = documentDetails.createdBy,
                modifier =
                    Modifier.testTag(stringResource(id = R.string.test_tag_document_details_created_by)),
                color = colorResource(id = com.talsatec.views.templateui.R.color.grey_200),
                fontSize = dimensionResource(id = R.dimen.document_details_font_size).value.sp,
            )
        }
        Spacer(
            modifier = Modifier.height(dimensionResource(id = R.dimen.document_details_spacer_height))
        )

        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
        ) {
            // The date group is the last item in the stack, so the outer Column's wrapped height
            // ends right after its value.
            Text(
                text = stringResource(id = com.talsatec.feature.common.R.string.document_details_date_created_label),
                modifier =
                    Modifier.testTag(stringResource(id = R.string.test_tag_document_details_date_created_label)),
                color = colorResource(id = com.talsatec.views.templateui.R.color.grey_100),
                fontSize = dimensionResource(id = R.dimen.document_details_label_font_size).value.sp,
            )
            // dateCreated is already a String, and no date parsing or locale formatting happens
            // here, so its format is whatever the caller supplies.
            Text(
                text = documentDetails.dateCreated,
                modifier =
                    Modifier.testTag(stringResource(id = R.string.test_tag_document_details_date_created)),
                color = colorResource(id = com.talsatec.views.templateui.R.color.grey_200),
                fontSize = dimensionResource(id = R.dimen.document_details_font_size).value.sp,
            )
        }
    }
}
