/*
 * Builds the header for a document list: a collapsible title bar whose bottom slot holds category
 * tabs, a divider and, optionally, a row with a sort dropdown, a team filter and a search icon.
 * The public composable only forwards its inputs into the private one, which is passed as the
 * bottomComponent lambda. This code keeps no state of its own: current selections are read from
 * the passed models (ChoiceUI.selected, Team.isSelected), and every user action leaves through a
 * callback, so callers must supply updated lists for a change to show.
 */
package com.talsatec.feature.documents.ui.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.talsatec.network.tso.data.local.model.Team
import com.talsatec.views.templateui.compose.CollapsibleHeaderComposable
import com.talsatec.views.templateui.compose.DropDownMenuComposable
import com.talsatec.views.templateui.model.Choice
import com.talsatec.views.templateui.model.ChoiceUI
import com.talsatec.views.tso.ui.compose.CategoryComponent
import com.talsatec.views.tso.ui.compose.FilterComposable
import com.talsatec.views.tso.ui.model.ICategory

/**
 * scrollState goes to CollapsibleHeaderComposable as its scroll parameter, and every other
 * argument except title and onBackClick is handed unchanged to the bottom content.
 */
@Composable
fun DocumentListHeaderComponent(
    title: String,
    categories: List<ICategory>,
    teams: List<Team>,
    sortOptions: List<ChoiceUI>,
    isTablet: Boolean,
    scrollState: ScrollState,
    onBackClick: () -> Unit,
    showSortFilterSearchRow: Boolean,
    onCategorySelected: (categoryIndex: Int) -> Unit,
    onSortSelected: (sortIndex: Int) -> Unit,
    onSearchClick: () -> Unit,
    onFilterValueChange: (teams: List<Team>) -> Unit
) {
    // Arguments are passed by position, so they must follow the private function's parameter
    // order; onCategorySelected and onSortSelected share the type (Int) -> Unit, so swapping them
    // would still compile but route clicks to the wrong handler.
    CollapsibleHeaderComposable(
        title = title,
        onBackClick = onBackClick,
        scroll = scrollState,
        bottomComponent = {
            DocumentListHeaderExtraComponent(
                categories,
                teams,
                sortOptions,
                isTablet,
                showSortFilterSearchRow,
                onCategorySelected,
                onSortSelected,
                onSearchClick,
                onFilterValueChange
            )
        }
    )
}

@Composable
private fun DocumentListHeaderExtraComponent(
    categories: List<ICategory>,
    teams: List<Team>,
    sortOptions: List<ChoiceUI>,
    isTablet: Boolean,
    showSortFilterSearchRow: Boolean,
    onCategorySelected: (categoryIndex: Int) -> Unit,
    onSortSelected: (sortIndex: Int) -> Unit,
    onSearchClick: () -> Unit,
    onFilterValueChange: (teams: List<Team>) -> Unit
) {
    Column(
        modifier = Modifier.background(color = Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The tab index is forwarded as is; mapping it back to a category is up to the caller.
        CategoryComponent(
            categories = categories,
            onCategoryIndexSelected = { onCategorySelected(it) }
        )
        Divider(
            color = colorResource(com.talsatec.views.templateui.R.color.neutral_300),
            thickness = dimensionResource(com.talsatec.views.tso.R.dimen.header_divider_thickness)
        )

        // When false, only the category tabs and divider are drawn.
        if (showSortFilterSearchRow) {
            Row(
                modifier = Modifier
                    .padding(all = dimensionResource(com.talsatec.views.tso.R.dimen.header_content_row_padding))
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both halves use weight 1f, so they split the row width equally: the dropdown is
                // pinned to the start and the filter and search controls to the end.
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                    // Uses the first option flagged selected, else 0; flags [false, true, true]
                    // give 1, while all false, or an empty list, give 0.
                    val selectedIndex =
                        if (sortOptions.any { it.selected }) sortOptions.indexOfFirst { it.selected } else 0
                    // Choice gets only label and value; the selection travels through
                    // initialChoiceIndex instead. The callback drops the choice and forwards its
                    // index, which lines up with sortOptions because map keeps order. A space is
                    // appended after the sort-by text.
                    DropDownMenuComposable(
                        choiceList = sortOptions.map { choiceUI ->
                            Choice(
                                choiceUI.label,
                                choiceUI.value
                            )
                        },
                        initialChoiceIndex = selectedIndex,
                        showBorder = false,
                        headerText = stringResource(id = com.talsatec.views.common.R.string.sort_by) + " ",
                        backgroundColor = Color.White,
                        onChoiceSelected = { _, index ->
                            onSortSelected(index)
                        },
                        onDropDownClicked = {},
                    )
                }

                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // selectedTeams is recomputed from isSelected on each recomposition; of
                        // the filter's two callback values, only the first, the team list, is
                        // forwarded. usePlatformDefaultWidth is true only on tablets.
                        FilterComposable(
                            teams = teams,
                            selectedTeams = teams.filter { it.isSelected },
                            usePlatformDefaultWidth = isTablet,
                            onFilterValueChange = { item, _ ->
                                onFilterValueChange(item)
                            }
                        )
                        // Because clickable comes after size, the tap area matches the icon size;
                        // the test tag is read from resources so UI tests can find the icon.
                        Icon(
                            imageVector = Icons.Outlined.Search,
                            contentDescription = stringResource(com.talsatec.feature.common.R.string.video_search_icon_cd),
                            modifier = Modifier
                                .size(dimensionResource(id = com.talsatec.feature.search.R.dimen.video_search_icon_size))
                                .clickable(onClick = onSearchClick)
                                .testTag(
                                    stringResource(
                                        com.talsatec.feature.search.R.string.video_search_icon_test_tag
                                    )
                                ),
                            tint = colorResource(id = com.talsatec.views.templateui.R.color.grey_200)
                        )
                    }
                }
            }
        }
    }
}
