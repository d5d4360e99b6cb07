/*
 * Draws one non-clickable heading row for the squad selector drop-down: the given text on a white
 * background, with a divider along its bottom edge. Padding, text size and colour all come from
 * dimension and colour resources, so changing the look means changing those resources, not this
 * code.
 */
package com.talsatec.feature.profile.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.profile.R
import com.talsatec.views.templateui.R as templateui

/**
 * Composable representing a heading item in the drop-down menu.
 *
 * @param text The text to display for the heading item.
 */
@Composable
fun DropDownMenuHeadingItem(text: String) {
    // The test tag comes from a string resource, so UI tests must read the same resource to find
    // the heading.
    Box(
        modifier = Modifier
            .testTag(stringResource(id = R.string.test_tag_squad_selector_drop_down_heading))
            .background(color = Color.White)
    ) {
        // Top, start and end padding share one template dimension, and the bottom uses a separate
        // feature dimension. The font size takes the raw number of a dimension resource and reads
        // it as sp, so a value of 12dp gives 12sp.
        Text(
            text,
            modifier = Modifier
                .padding(
                    PaddingValues(
                        top = dimensionResource(id = templateui.dimen.dropdown_menu_box_padding),
                        start = dimensionResource(id = templateui.dimen.dropdown_menu_box_padding),
                        end = dimensionResource(id = templateui.dimen.dropdown_menu_box_padding),
                        bottom = dimensionResource(id = R.dimen.squad_selector_drop_down_heading_padding_bottom)
                    )
                ),
            color = colorResource(id = templateui.color.grey_100),
            fontSize = dimensionResource(id = R.dimen.squad_selector_drop_down_heading_font_size).value.sp
        )

        // The divider is placed at the bottom-centre of the Box, so it overlaps the text's bottom
        // padding instead of adding height below it.
        Divider(modifier = Modifier.align(Alignment.BottomCenter))
    }
}

/**
 * This preview is excluded from the coverage report and only renders the heading with fixed sample
 * text.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun DropDownMenuHeadingItemPreview() {
    DropDownMenuHeadingItem(text = "Heading")
}
