/*
 * Draws a horizontally scrolling row of rounded outlined buttons, one per category, and reports
 * taps by list index. CategoryComponent walks the list in order, works out edge padding for each
 * item, and passes the label, selection flag and padding to CategoryButton, which picks border,
 * fill and text colours from that flag. CategoryReadOnlyComponent reuses the same row but ignores
 * taps, and the preview feeds it a mixed list of static and dynamic categories. Selection is not
 * tracked here: each item's isSelected decides its look, so the caller must supply an updated list
 * after a tap for the highlight to move.
 */
package com.talsatec.views.tso.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsatec.views.tso.R
import com.talsatec.views.templateui.R as TemplateUiR
import com.talsatec.views.tso.ui.model.CategoryLabel
import com.talsatec.views.tso.ui.model.DynamicCategory
import com.talsatec.views.tso.ui.model.ICategory
import com.talsatec.views.tso.ui.model.StaticCategory

/**
 * Preview only: joins three static categories with eleven dynamic ones into one list of fourteen
 * buttons and ignores taps.
 */
@Composable
@Preview(showBackground = true)
private fun CategoryComponentPreview() {
    val fixedCategories: List<ICategory> = listOf(
        StaticCategory(stringResource(CategoryLabel.ALL.labelId), CategoryLabel.ALL, true),
        StaticCategory(stringResource(CategoryLabel.FAVOURITES.labelId), CategoryLabel.FAVOURITES),
        StaticCategory(stringResource(CategoryLabel.DOWNLOADS.labelId), CategoryLabel.DOWNLOADS),
    )

    val dynamicCategories: List<ICategory> = listOf(
        DynamicCategory("Motivational piece", 0),
        DynamicCategory("Best practice", 1),
        DynamicCategory("Attack", 2),
        DynamicCategory("Counter attacks", 3),
        DynamicCategory("Defence", 4),
        DynamicCategory("Wide play", 5),
        DynamicCategory("Match footage", 6),
        DynamicCategory("Opposition", 7),
        DynamicCategory("Set piece", 8),
        DynamicCategory("Shooting", 9),
        DynamicCategory("Individual clips", 10),
    )

    CategoryComponent(categories = fixedCategories + dynamicCategories, onCategoryIndexSelected =  { })
}

/**
 * Same row with isClickable false, so the buttons still render and respond to touch but never call
 * back.
 */
@Composable
fun CategoryReadOnlyComponent(
    categories: List<ICategory>
) {
    CategoryComponent(categories = categories, onCategoryIndexSelected = { }, isClickable = false)
}

/**
 * onCategoryIndexSelected receives the position in categories, not the category itself, so callers
 * must index the same list they passed in.
 */
@Composable
fun CategoryComponent(
    modifier: Modifier = Modifier,
    categories: List<ICategory>,
    isClickable: Boolean = true,
    onCategoryIndexSelected: (index: Int) -> Unit,
) {
    // Remembered across recompositions, so the scroll offset survives when the categories or the
    // selection change.
    val scrollState = rememberScrollState()

    Row(
        modifier = modifier
            .testTag(stringResource(R.string.test_tag_list_category_row))
            .padding(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = dimensionResource(R.dimen.category_row_vertical_padding),
            )
            .background(color = Color.White)
            .horizontalScroll(scrollState),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        categories.forEachIndexed { index, category ->
            val text = category.text
            val selected = category.isSelected

            // Outer padding goes only at the row's ends: with three categories the first gets
            // start padding, the last gets end padding and the middle one gets neither, while a
            // single category gets both.
            val startPadding =
                if (category == categories.first()) dimensionResource(R.dimen.category_row_horizontal_padding)
                else 0.dp
            val endPadding =
                if (category == categories.last()) dimensionResource(R.dimen.category_row_horizontal_padding)
                else 0.dp

            CategoryButton(
                label = text,
                selected = selected,
                startPadding = startPadding,
                endPadding = endPadding,
                onItemSelected = {
                    if (isClickable) {
                        // Checked at tap time, so a read-only row keeps the button enabled and
                        // simply drops the index.
                        onCategoryIndexSelected(index)
                    }
                }
            )

            // Three items produce two spacers, and a single item produces none.
            if (category != categories.last()) {
                // Add spacer between items, except for the last item
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.category_row_btn_spacer_width)))
            }
        }
    }
}

/**
 * Colours follow selected: a selected button is filled and outlined in grey_200 with white text,
 * while an unselected one is white with a neutral_400 outline and grey_200 text.
 */
@Composable
fun CategoryButton(
    label: String,
    selected: Boolean,
    startPadding: Dp,
    endPadding: Dp,
    onItemSelected: () -> Unit
) {
    OutlinedButton(
        onClick = { onItemSelected() },
        modifier = Modifier
            .padding(
                start = startPadding,
                top = 0.dp,
                end = endPadding,
                bottom = 0.dp,
            )
            .testTag(stringResource(R.string.test_tag_list_category_btn)),
        shape = RoundedCornerShape(dimensionResource(R.dimen.category_btn_corner_radius)),
        border = BorderStroke(
            width = dimensionResource(R.dimen.category_btn_border_stroke),
            brush = SolidColor(
                if (selected) colorResource(TemplateUiR.color.grey_200)
                else colorResource(TemplateUiR.color.neutral_400)
            )
        ),
        colors = ButtonDefaults.outlinedButtonColors(
            // Background color
            backgroundColor = if (selected) colorResource(TemplateUiR.color.grey_200) else Color.White
        ),
        contentPadding = PaddingValues(
            horizontal = dimensionResource(R.dimen.category_btn_inner_horizontal_padding),
            vertical = dimensionResource(R.dimen.category_btn_inner_vertical_padding)
        )
    ) {
        Text(
            text = label,
            color = if (selected) Color.White else colorResource(TemplateUiR.color.grey_200),
            fontSize = dimensionResource(R.dimen.category_btn_font_size).value.sp,
            textAlign = TextAlign.Center
        )
    }
}
