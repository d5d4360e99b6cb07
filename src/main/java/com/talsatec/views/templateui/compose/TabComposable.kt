/*
 * Draws a sideways-scrolling strip of tabs from a list of titles and keeps no state of its own.
 * The caller passes the selected index and gets clicks through onClickTab, then must recompose
 * with a new index to move the highlight. A Box puts a full-width grey divider at its bottom,
 * under a LazyRow of tab columns. Each column holds a title and its own divider, and only the
 * column whose index equals selectedTabIndex draws both in the highlight colour. A private sample
 * at the end draws two tabs with the first one selected.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.testing.ExcludeFromJacocoGeneratedReport

/**
 * How it works:
 *  We use a LazyRow so we can display any number of Tabs. A full width divider is drawn behind the
 * tabs and every tab draws its own divider underneath, coloured as selected only for the selected tab,
 * so it looks like a tab is selected. This gives a few things
 *      - We don't need to handle state
 *      - We can display as many tabs as we desire
 * */

@Composable
fun TabComposable(
    modifier: Modifier = Modifier,
    tabs: List<String>,
    selectedTabIndex: Int,
    values: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    onClickTab: (Int) -> Unit,
) {
    // An empty list draws nothing at all, not even the background divider or the test tags. A
    // selectedTabIndex outside 0 until tabs.size is not rejected; it just leaves every tab
    // unhighlighted.
    if (tabs.isNotEmpty()) {
        // The caller's modifier comes first and the padding values after it, so the padding is
        // applied inside whatever size or background the caller's modifier sets.
        Box(
            modifier = modifier
                .testTag(stringResource(id = R.string.test_tag_tab_composable_content))
                .padding(values)
        ) {
            // It is drawn before the LazyRow, so it sits beneath it in the Box. It is
            // bottom-aligned and uses the same height resource as each tab's divider, so it shows
            // through the gaps between tabs and past the last tab as one continuous line.
            Divider(
                modifier = Modifier
                    .testTag(stringResource(id = R.string.test_tag_tab_composable_unselected_tab_divider))
                    .clip(RoundedCornerShape(dimensionResource(id = R.dimen.tab_composable_divider_radius)))
                    .fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.tab_composable_divider_height))
                    .align(Alignment.BottomCenter),
                color = colorResource(id = R.color.neutral_300),
            )
            // The row scrolls when the tabs are wider than the Box, so any number of titles fits.
            // The spacing between items leaves gaps where only the background divider shows.
            LazyRow(
                modifier = Modifier
                    .testTag(stringResource(id = R.string.test_tag_tab_composable_scrollable))
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.tab_composable_spacing_between_tabs)),
            ) {
                // index is the position in tabs; it is what onClickTab gets and what is compared
                // with selectedTabIndex, so two equal titles are still separate tabs. For example,
                // Right and Left with selectedTabIndex 1 highlights Left.
                itemsIndexed(tabs) { index, item ->
                    Column(
                        modifier = Modifier
                            .testTag(stringResource(id = R.string.test_tag_tab_composable_click_action))
                            .clickable { onClickTab.invoke(index) }
                            .width(IntrinsicSize.Max)
                    ) {
                        // Because the column is sized to IntrinsicSize.Max, it takes the width of
                        // the padded title. The divider below sets no width, so it spans just that
                        // title. The whole column, padding included, takes the click.
                        Text(
                            modifier = Modifier
                                .testTag(stringResource(id = R.string.test_tag_tab_composable_title))
                                .padding(vertical = dimensionResource(id = R.dimen.tab_composable_vertical_padding))
                                .padding(horizontal = dimensionResource(id = R.dimen.tab_composable_horizontal_padding)),
                            text = item,
                            color = if (index == selectedTabIndex) colorResource(
                                id = R.color.grey_300
                            ) else colorResource(id = R.color.grey_100_10),
                            fontSize = dimensionResource(id = R.dimen.tab_button_text_size).value.sp,
                            fontWeight = FontWeight.SemiBold,
                            style = TextStyle.Default
                        )

                        /** The selected tab's divider is highlighted over the full width divider behind it **/
                        Divider(
                            modifier = Modifier
                                .testTag(stringResource(id = R.string.test_tag_tab_composable_selected_tab_divider))
                                .clip(RoundedCornerShape(dimensionResource(id = R.dimen.tab_composable_divider_radius)))
                                .height(dimensionResource(id = R.dimen.tab_composable_divider_height)),
                            color = if (index == selectedTabIndex) colorResource(id = R.color.grey_300)
                            else colorResource(id = R.color.neutral_300),
                        )
                    }
                }
            }
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewButtonTabsComposable() {
    val list = listOf(
        "Right",
        "Left"
    )
    // The click handler ignores the index, so clicking here never moves the highlight and the
    // first tab stays selected.
    TabComposable(
        tabs = list,
        selectedTabIndex = 0,
        onClickTab = { index -> },
    )
}
