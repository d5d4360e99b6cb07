/*
 * Draws a single start-aligned heading for the search results section on a white background, plus
 * one preview at 1000dp width. The label has a fixed height and its own test tag so UI tests can
 * locate it.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.views.templateui.R

/**
 * A composable that displays the label for the search results section.
 * It shows the label text in a bold font with a specified color and size.
 */
@Composable
fun SearchResultsLabelComposable() {
    // The Box only supplies the white background and top-start alignment; it wraps its content, so
    // its width follows the Text's fillMaxWidth.
    Box(
        modifier = Modifier
            .background(color = colorResource(R.color.white)),
        contentAlignment = Alignment.TopStart
    ) {
        // Modifier order matters: the top padding sits outside the fixed height, so the total
        // height is top padding plus the height dimension, and the horizontal padding after
        // fillMaxWidth insets the text inside the full width; the font size reuses the dimension's
        // Dp number as sp.
        Text(
            text = stringResource(com.talsatec.chat.R.string.kitman_chat_search_results),
            modifier = Modifier
                .padding(top = dimensionResource(com.talsatec.chat.R.dimen.squad_list_padding))
                .height(dimensionResource(com.talsatec.chat.R.dimen.squad_list_squad_name_height))
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(com.talsatec.chat.R.dimen.squad_list_padding))
                .testTag(stringResource(com.talsatec.chat.R.string.test_tag_group_screen_search_results_label)),
            color = colorResource(R.color.grey_100_10),
            fontSize = dimensionResource(com.talsatec.chat.R.dimen.chat_squad_member_title_font_size).value.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start,
        )
    }
}

/**
 * Shows the label alone on a white background at 1000dp width.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF, widthDp = 1000)
private fun SearchResultsLabelComposablePreview() {
    SearchResultsLabelComposable()
}
