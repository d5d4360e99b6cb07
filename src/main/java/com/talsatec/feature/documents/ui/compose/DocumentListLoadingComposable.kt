/*
 * Draws a shimmering skeleton of the document list while the real content loads.
 * DocumentListLoadingComposable stacks ten identical placeholder rows in a full-size white column,
 * and the shimmer modifier on that column covers all of them. Each row is a grey rounded square
 * standing in for the file-type icon, followed by three grey text bars, the last one shorter.
 * Every size, padding and the grey colour come from resources, so the look is tuned through
 * dimension values rather than code here.
 */
package com.talsatec.feature.documents.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.talsatec.feature.documents.R
import com.valentinilk.shimmer.shimmer

/**
 * Fractions of the available width passed to fillMaxWidth in TextPlaceHolder; 1.0 fills the text
 * column, while 0.7 in a 200 dp column draws a 140 dp bar.
 */
private const val HUNDRED_PERCENT = 1.0f
private const val SEVENTY_PERCENT = .7f

/**
 * Renders one placeholder row on its own, without the list's column, white background or shimmer.
 */
@Composable
fun PreviewDocumentListLoadingComposable() {
    DocumentListItemLoadingComposable()
}

@Composable
fun DocumentListLoadingComposable() {
    Column(
        modifier = Modifier
        .fillMaxSize()
        .background(Color.White)
        .testTag(stringResource(R.string.document_list_loading_test_tag))
        .shimmer(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The row count is fixed at ten whatever the screen height, and the column has no scroll
        // modifier.
        repeat(10) {
            DocumentListItemLoadingComposable()
        }
    }
}

@Composable
private fun DocumentListItemLoadingComposable() {
    // Every spacing value is read from dimension resources on each composition.
    val startPadding = dimensionResource(R.dimen.document_item_loading_placeholder_padding_start)
    val endPadding = dimensionResource(R.dimen.document_item_loading_placeholder_padding_end)
    val topPadding = dimensionResource(R.dimen.document_item_loading_placeholder_padding_top)
    val bottomPadding = dimensionResource(R.dimen.document_item_loading_placeholder_padding_bottom)
    val roundedCorner = dimensionResource(R.dimen.document_item_loading_placeholder_text_rounded_corner)
    val fileTypeIconSize = dimensionResource(R.dimen.document_item_file_type_icon_loading_placeholder_size)
    val fileTypeIconPadding = dimensionResource(R.dimen.document_item_type_icon_padding_end)
    val textEndPadding = dimensionResource(R.dimen.document_item_loading_placeholder_text_end_padding)
    // The row carries its own test tag, separate from the column's loading tag, so tests can find
    // individual rows.
    Row(
        modifier = Modifier
            .padding(start = startPadding, top = topPadding, end = endPadding, bottom = bottomPadding)
            .fillMaxWidth()
            .wrapContentHeight()
            .testTag(stringResource(R.string.test_tag_document_list_item)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // File type icon container
        Box(
            modifier = Modifier
                .padding(end = fileTypeIconPadding)
                .width(fileTypeIconSize)
                .height(fileTypeIconSize)
                .clip(RoundedCornerShape(roundedCorner))
                .background(colorResource(id = com.talsatec.views.templateui.R.color.grey_100))
        )
        // Texts container
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = textEndPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Two full-width bars followed by a 70% bar imitate wrapped text ending in a short
            // last line.
            TextPlaceHolder()
            TextPlaceHolder()
            TextPlaceHolder(widthFillPercentage = SEVENTY_PERCENT)
        }
    }
}

@Composable
private fun TextPlaceHolder(widthFillPercentage: Float = HUNDRED_PERCENT) {
    val roundedCorner = dimensionResource(R.dimen.document_item_loading_placeholder_text_rounded_corner)
    val roundedCornerShape = RoundedCornerShape(roundedCorner)
    val height = dimensionResource(id = R.dimen.document_item_loading_placeholder_text_height)
    val verticalPadding = dimensionResource(id = R.dimen.document_item_loading_placeholder_text_vertical_padding)
    // Modifier order matters here: height sets the total slot, then padding shrinks the area that
    // clip and background paint, so a 16 dp height with 4 dp vertical padding draws an 8 dp bar
    // with 4 dp gaps above and below.
    Box(
        modifier = Modifier
            .fillMaxWidth(widthFillPercentage)
            .height(height)
            .padding(vertical = verticalPadding)
            .clip(roundedCornerShape)
            .background(colorResource(id = com.talsatec.views.templateui.R.color.grey_100))
    )
}
