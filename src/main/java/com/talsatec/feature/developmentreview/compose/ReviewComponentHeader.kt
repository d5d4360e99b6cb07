/*
 * Draws the heading block above a review component: a full-width column holding a bold grey title
 * and, when one is given, a smaller grey description beneath it. Both texts read their font sizes
 * from dimension resources. The column adds a large gap on top and a medium gap below to separate
 * the header from the content around it. The preview passes a sample title and description.
 */
package com.talsatec.feature.developmentreview.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.developmentreview.R
import com.talsatec.feature.developmentreview.data.local.model.ComponentHeaderUI

@Composable
fun ReviewComponentHeaderComposable(headerData: ComponentHeaderUI) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = dimensionResource(R.dimen.development_review_large_padding),
                bottom = dimensionResource(R.dimen.development_review_medium_padding)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // dimensionResource returns a Dp. Taking its raw value and reinterpreting it as sp turns,
        // for example, 18dp into 18sp, so the title then follows the user's font scale rather than
        // staying a fixed size.
        Text(
            text = headerData.title,
            color = colorResource(com.talsatec.views.templateui.R.color.grey_300),
            fontSize = dimensionResource(R.dimen.development_review_font_field_title).value.sp,
            fontWeight = FontWeight.Bold
        )

        // Only a null description is skipped. An empty string still produces a Text carrying the
        // description test tag and its vertical padding, so it adds blank space under the title.
        headerData.description?.let {
            Text(
                modifier = Modifier
                    .testTag(stringResource(id = R.string.test_tag_header_description))
                    .padding(vertical = dimensionResource(R.dimen.header_title_vertical_padding)),
                text = it,
                color = colorResource(com.talsatec.views.templateui.R.color.grey_300),
                fontSize = dimensionResource(R.dimen.development_review_font_field_description).value.sp,
            )
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(showBackground = true)
private fun PreviewReviewComponentHeaderComposable() {
    ReviewComponentHeaderComposable(ComponentHeaderUI("Header title", "Header description"))
}
