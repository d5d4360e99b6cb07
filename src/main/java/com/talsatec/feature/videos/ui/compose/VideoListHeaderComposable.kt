/*
 * Builds the header of a video list screen in Jetpack Compose. A public composable gives the
 * title, back action and scroll state to a collapsible header, and supplies a private bar as that
 * header's bottom content. The bar stacks a category picker, a divider and a row that holds a sort
 * drop-down, a team and timeframe filter, and a search icon. None of these composables keeps state
 * of its own. Current selections are read from the selected flags on the lists passed in, and
 * every user choice goes back through the callbacks.
 */
package com.talsatec.feature.videos.ui.compose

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
import androidx.compose.foundation.rememberScrollState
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
import androidx.compose.ui.tooling.preview.Preview

import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.network.tso.data.local.model.Team
import com.talsatec.views.templateui.compose.CollapsibleHeaderComposable
import com.talsatec.views.templateui.compose.DropDownMenuComposable
import com.talsatec.views.templateui.model.Choice
import com.talsatec.views.templateui.model.ChoiceUI
import com.talsatec.views.tso.ui.compose.CategoryComponent
import com.talsatec.views.tso.ui.compose.FilterComposable
import com.talsatec.views.tso.ui.model.ICategory
import com.talsatec.views.tso.ui.model.Timeframe

/**
 * Preview only. Every list is empty, so the sort drop-down gets no choices and index 0, and the
 * filter gets no teams and a null timeframe.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun VideoListHeaderComponentPreview() {
    val scrollState = rememberScrollState()
    VideoListHeaderComponent(
        title = "Title",
        categories = emptyList(),
        timeframes = emptyList(),
        teams = emptyList(),
        sortOptions = emptyList(),
        isTablet = false,
        scrollState = scrollState,
        onBackClick = {},
        onCategorySelected = {},
        onSortSelected = {},
        onSearchClick = {},
        onFilterValueChange = {_, _ ->}
    )
}

/**
 * It only forwards its parameters and holds no state, so the shown selections change only when the
 * caller passes new lists.
 */
@Composable
fun VideoListHeaderComponent(
    title: String,
    categories: List<ICategory>,
    timeframes: List<Timeframe>,
    teams: List<Team>,
    sortOptions: List<ChoiceUI>,
    isTablet: Boolean,
    scrollState: ScrollState,
    onBackClick: () -> Unit,
    onCategorySelected: (Int) -> Unit,
    onSortSelected: (Int) -> Unit,
    onSearchClick: () -> Unit,
    onFilterValueChange: (List<Team>, Timeframe?) -> Unit,
) {
    // The title, scroll state and back action go to the shared collapsible header, and all the
    // other parameters pass unchanged to the bottom bar.
    CollapsibleHeaderComposable(
        title = title,
        scroll = scrollState,
        onBackClick = onBackClick,
        bottomComponent = {
            VideoListHeaderExtraComponent(
                categories = categories,
                timeframes = timeframes,
                teams = teams,
                sortOptions = sortOptions,
                isTablet = isTablet,
                onCategorySelected = onCategorySelected,
                onSortSelected = onSortSelected,
                onSearchClick = onSearchClick,
                onFilterValueChange = onFilterValueChange,
            )
        }
    )
}

@Composable
private fun VideoListHeaderExtraComponent(
    categories: List<ICategory>,
    timeframes: List<Timeframe>,
    teams: List<Team>,
    sortOptions: List<ChoiceUI>,
    isTablet: Boolean,
    onCategorySelected: (Int) -> Unit,
    onSortSelected: (Int) -> Unit,
    onSearchClick: () -> Unit,
    onFilterValueChange: (List<Team>, Timeframe?) -> Unit
) {
    Column(
        modifier = Modifier.background(color = Color.White),
    ) {
        // The tapped category's index is passed straight through, and turning it back into an
        // ICategory is left to the caller.
        CategoryComponent(
            categories = categories,
            onCategoryIndexSelected = { selectedIndex ->
                onCategorySelected(selectedIndex)
            },
        )

        // Header Divider
        Divider(
            color = colorResource(id = com.talsatec.views.templateui.R.color.neutral_300),
            thickness = dimensionResource(id = com.talsatec.views.tso.R.dimen.header_divider_thickness),
        )

        // Two boxes with weight 1f split the row in half: sort sits on the left, and filter and
        // search sit on the right.
        Row(
            modifier =
            Modifier
                .padding(dimensionResource(id = com.talsatec.views.tso.R.dimen.header_content_row_padding))
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart,
            ) {
                // SortBy Component
                val choices = sortOptions.map {
                    // Only the label and value are copied into each Choice, and the selected flag
                    // is read separately below.
                    Choice(it.label, it.value)
                }
                // Picks the first option marked selected and falls back to 0. For options
                // [A(false), B(true), C(true)] the index is 1. With none selected, or an empty
                // list, any is false and the index is 0.
                val selectedIndex = if(sortOptions.any { it.selected }) {
                    sortOptions.indexOfFirst { it.selected }
                } else {
                    0
                }
                // The label gets a trailing space after the sort-by text. onChoiceChanged ignores
                // the choice and reports only its index, which lines up with sortOptions because
                // map keeps the order.
                DropDownMenuComposable(
                    choices = choices,
                    defaultSelectedItemIndex = selectedIndex,
                    isOutlined = false,
                    label = "${stringResource(id = com.talsatec.views.common.R.string.sort_by)} ",
                    textColor = Color.White,
                    onChoiceChanged = { _, index ->
                        onSortSelected(index)
                    },
                    onDismiss = {},
                )
            }

            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.CenterEnd,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Only the first selected timeframe is used, or null when none is selected.
                    // All selected teams are kept, in list order.
                    val selectedTimeframe = timeframes.firstOrNull { it.isSelected }
                    val selectedTeams = teams.filter { it.isSelected }
                    // It gets both the full lists and the current selections. isTablet sets
                    // usePlatformDefaultWidth, and changes come back as a team list plus an
                    // optional timeframe.
                    FilterComposable(
                        teams = teams,
                        selectedTeams = selectedTeams,
                        timeframes = timeframes,
                        timeframe = selectedTimeframe,
                        usePlatformDefaultWidth = isTablet,
                        onFilterValueChange = onFilterValueChange
                    )
                    // A tap calls onSearchClick, and the test tag is read from a string resource.
                    Icon(
                        imageVector = Icons.Outlined.Search,
                        contentDescription =
                        stringResource(
                            com.talsatec.feature.common.R.string.video_search_icon_cd,
                        ),
                        modifier =
                        Modifier
                            .size(dimensionResource(com.talsatec.feature.search.R.dimen.video_search_icon_size))
                            .clickable {
                                onSearchClick.invoke()
                            }
                            .testTag(stringResource(com.talsatec.feature.search.R.string.video_search_icon_test_tag)),
                        tint = colorResource(id = com.talsatec.views.templateui.R.color.grey_200)
                    )
                }
            }
        }
    }
}
