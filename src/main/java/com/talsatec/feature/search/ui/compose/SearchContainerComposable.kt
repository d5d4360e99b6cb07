/*
 * Draws a full-screen white search page with a back arrow at the top and, below it, a search box
 * and an optional list of tappable suggestions. The caller owns all state: it passes in the
 * current query and the suggestions, and it receives events through the callbacks. Typing in the
 * box goes to onQueryChange. Both submitting from the box and tapping a suggestion go to
 * onQuerySubmit, so the caller handles one submit path for both.
 */
package com.talsatec.feature.search.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import com.talsatec.feature.search.R
import com.talsatec.views.templateui.compose.SearchBox

/**
 * Stateless: redrawing with a new query or suggestion list is the only way the shown content
 * changes.
 */
@Composable
fun SearchContainerComposable(
    query: String,
    suggestions: List<String>,
    onQueryChange: (String) -> Unit,
    onQuerySubmit: (String) -> Unit,
    onBack: () -> Unit
) {
    // With two children, SpaceBetween puts any leftover vertical space between the back-arrow box
    // and the search column.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(Color.White),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(id = R.dimen.video_search_back_box_padding_start),
                    top = dimensionResource(id = R.dimen.video_search_back_box_padding_top)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Size is applied before clickable, so the tap area matches the sized icon. The test
            // tag comes from a string resource so UI tests can find the arrow.
            Icon(
                imageVector = Icons.Outlined.ArrowBack,
                contentDescription = stringResource(com.talsatec.feature.common.R.string.search_back_icon_cd),
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.video_search_back_icon_size))
                    .clickable { onBack() }
                    .testTag(stringResource(id = R.string.search_back_icon_test_tag)),
                tint = colorResource(id = com.talsatec.views.templateui.R.color.grey_200)
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The corner rounding is read as an integer resource rather than a dimension, and the
            // box gets the same submit callback as the suggestion rows.
            SearchBox(
                searchQuery = query,
                cornerRounding = integerResource(id = R.integer.search_box_corner_rounding),
                onSearchClick = onQuerySubmit,
                onTextChange = onQueryChange
            )
            // When the list is empty, no LazyColumn is drawn, so its test tag is missing from the
            // tree, not shown as an empty list.
            if (suggestions.isNotEmpty()) {
                LazyColumn(
                    modifier = Modifier
                        .testTag(stringResource(id = com.talsatec.views.templateui.R.string.dialog_column_test_tag))
                        .padding(
                            horizontal = dimensionResource(id = R.dimen.video_search_result_list_column_padding_horizontal)
                        )
                ) {
                    // A tap submits that suggestion's own text, not the current query. Padding
                    // comes before clickable, so the vertical padding is outside the tap area. The
                    // font size reuses the dimension's number as sp; for example, a 14dp resource
                    // becomes 14.sp.
                    items(suggestions) { suggestion ->
                        Text(
                            text = suggestion,
                            modifier = Modifier
                                .padding(
                                    vertical = dimensionResource(id = R.dimen.video_search_result_list_text_padding_vertical)
                                )
                                .clickable { onQuerySubmit(suggestion) },
                            color = colorResource(id = com.talsatec.views.templateui.R.color.grey_300),
                            fontSize = dimensionResource(id = R.dimen.video_search_result_list_text_size).value.sp
                        )
                    }
                }
            }
        }
    }
}
