/*
 * Shows a titled panel for picking an environment type: a title, a subtitle, a divider, then a
 * horizontally scrolling row of text chips, one per item. The chip whose position equals
 * selectedIndex gets a grey-blue fill and white text, and every other chip gets a neutral fill and
 * grey text. A tap reports the item's key through onClick. The selection is not stored here, so a
 * tap changes the highlight only after the caller passes a new selectedIndex.
 */
package com.talsatec.views.common.serverselection.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.talsatec.views.common.R
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.common.serverselection.model.EnvironmentTypeItem
import com.talsatec.views.common.testing.ExcludeFromJacocoGeneratedReport

/**
 * selectedIndex is a position in environmentTypeItems, while onClick gets a key, so the caller
 * maps between them. For example, with three items and selectedIndex 1, only the second chip is
 * highlighted. A value outside 0 to 2, such as -1, highlights no chip.
 */
@Composable
fun SelectEnvironmentTypeComposable(
    modifier: Modifier = Modifier,
    selectedIndex: Int,
    environmentTypeItems: List<EnvironmentTypeItem>,
    onClick: (key: String) -> Unit
) {
    Column(
        modifier = modifier
    ) {
        Text(
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.select_environment_horizontal_padding))
                .padding(top = dimensionResource(R.dimen.select_environment_title_bottom_padding)),
            text = stringResource(id = R.string.label_select_environment),
            fontSize = dimensionResource(R.dimen.select_environment_title_font_size).value.sp
        )
        Text(
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.select_environment_horizontal_padding))
                .padding(bottom = dimensionResource(R.dimen.select_environment_subtitle_bottom_padding)),
            text = stringResource(id = R.string.label_when_selecting_an_option),
            fontSize = dimensionResource(R.dimen.select_environment_subtitle_font_size).value.sp
        )
        Divider(
            color = colorResource(id = R.color.athlete_gray_87),
            thickness = dimensionResource(R.dimen.server_selection_divider_height)
        )
        // The row fills the width and is painted white before its padding is applied, so the
        // padded margin is white too. Chips are spaced by a fixed dimension, and the row scrolls
        // once they overflow.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.white))
                .padding(dimensionResource(R.dimen.select_environment_environment_type_list)),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.select_environment_list_spacing_between_items))
        ) {
            // No key lambda is given, so chips are tracked by position. In each chip's modifier
            // chain, clip comes before background, so the fill gets rounded corners. Padding comes
            // last, so it insets the text inside that fill.
            itemsIndexed(
                items = environmentTypeItems,
            ) { index, environmentTypeItem ->
                Text(
                    text = environmentTypeItem.name,
                    modifier = Modifier
                        .testTag(stringResource(id = R.string.test_tag_environment_type_list_item))
                        .clickable {
                            // Sends the tapped item's key rather than its index. Nothing here
                            // updates selectedIndex.
                            onClick(environmentTypeItem.key)
                        }
                        .clip(
                            shape = RoundedCornerShape(
                                dimensionResource(R.dimen.select_environment_list_item_radius)
                            )
                        )
                        .background(
                            if (index == selectedIndex)
                                colorResource(id = R.color.button_background_grey_blue)
                            else colorResource(
                                id = R.color.neutral_200
                            )
                        )
                        .padding(dimensionResource(R.dimen.select_environment_list_item_padding)),
                    color = if (index == selectedIndex) colorResource(id = R.color.white) else colorResource(
                        id = R.color.grey_300
                    ),
                    fontSize = dimensionResource(R.dimen.select_environment_item_font_size).value.sp
                )
            }
        }
    }
}

/**
 * Preview for the IDE only, wrapped in KitmanTheme and kept out of the coverage report by its
 * annotation.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
private fun PreviewSelectEnvironmentTypeComposable() {
    KitmanTheme {

    }
}
