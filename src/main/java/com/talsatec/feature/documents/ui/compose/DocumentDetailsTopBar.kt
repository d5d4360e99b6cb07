/*
 * Draws the top bar of a document details screen: a back button, the file name as a one-line
 * title, and an optional info button, on a white background. Callers supply the click callbacks,
 * and the info button is built only when its callback is non-null. The three preview functions
 * call the bar with a long name, a short name, and no info callback.
 */
package com.talsatec.feature.documents.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TopAppBar
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.documents.R

@Composable
fun DocumentDetailsTopBar(
    fileName: String,
    onBackBtnClick: () -> Unit,
    onInfoBtnClick: (() -> Unit)? = null
) {
    // The same horizontal padding dimension is used for start and end, so the row's contents sit
    // symmetrically inside the bar.
    TopAppBar(
        backgroundColor = Color.White,
        contentPadding = PaddingValues(
            start = dimensionResource(R.dimen.document_details_top_bar_padding_horizontal),
            end = dimensionResource(R.dimen.document_details_top_bar_padding_horizontal)
        )
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Each test tag is read from a string resource, so UI tests can find a node by the
            // same resource id.
            IconButton(
                modifier = Modifier
                    .size(dimensionResource(R.dimen.document_details_top_bar_back_btn_size))
                    .testTag(stringResource(R.string.test_tag_document_details_back_btn)),
                onClick = { onBackBtnClick() },
            ) {
                BackArrow()
            }
            // weight(1f) gives the title whatever width the buttons leave, so a long name is cut
            // with an ellipsis on one line instead of pushing the info button out of the row.
            Text(
                modifier = Modifier
                    .padding(
                        horizontal = dimensionResource(R.dimen.document_details_top_bar_title_padding_horizontal)
                    )
                    .weight(1f)
                    .testTag(stringResource(R.string.test_tag_document_details_title)),
                text = fileName,
                fontSize = dimensionResource(R.dimen.document_details_top_bar_title_font_size).value.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The null check smart-casts the callback, so the lambda below can call it directly;
            // when it is null, the title's weight takes the freed width.
            if (onInfoBtnClick != null) {
                // The Box gives the info button its fixed size and rounded neutral background, and
                // centres the button inside it.
                Box(
                    modifier = Modifier
                        .size(dimensionResource(R.dimen.document_details_top_bar_info_btn_size))
                        .background(
                            color = colorResource(com.talsatec.views.templateui.R.color.neutral_200),
                            shape = RoundedCornerShape(
                                dimensionResource(R.dimen.document_details_top_bar_info_btn_rounded_corner)
                            )
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    IconButton(
                        modifier = Modifier.testTag(stringResource(R.string.test_tag_document_details_info_btn)),
                        onClick = { onInfoBtnClick() },
                    ) {
                        InfoIcon()
                    }
                }
            }
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
fun DocumentDetailsTopBarLongNamePreview() {
    DocumentDetailsTopBar(
        fileName = "A very long file name which should be too long to display.",
        onBackBtnClick = {},
        onInfoBtnClick = {}
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
fun DocumentDetailsTopBarShortNamePreview() {
    DocumentDetailsTopBar(
        fileName = "A file name.",
        onBackBtnClick = {},
        onInfoBtnClick = {}
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
fun DocumentDetailsTopBarNoInfoPreview() {
    // No info callback is passed, so the default null hides the info button.
    DocumentDetailsTopBar(
        fileName = "A very long file name which should be too long to display.",
        onBackBtnClick = {}
    )
}
