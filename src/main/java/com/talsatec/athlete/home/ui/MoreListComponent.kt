/*
 * Renders a two-column grid of rounded, colored tile buttons, each with a title at the top-left
 * and an icon at the bottom-left, and reports taps by item id. MoreListComponent resolves each
 * item's color, string and drawable resource ids while composing, so the list carries only ids. It
 * also passes the grid's scroll offset to the caller while the first row is at the top. The three
 * private composables call it with empty, one-item and four-item lists and no-op callbacks.
 */
package com.talsatec.athlete.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsatec.athlete.home.R
import com.talsatec.athlete.common.R as CommonR
import com.talsatec.athlete.home.ui.model.MoreListItem

/**
 * With an empty list the grid composes no tiles, but the first-index check still runs and reports
 * offset 0.
 */
@Composable
private fun MoreListComponentEmpty() {
    MoreListComponent(
        list = emptyList(),
        onScrollStateUpdated = {},
        onItemClick = {},
    )
}

@Composable
private fun MoreListComponent1Item() {
    MoreListComponent(
        list = listOf(
            MoreListItem(
                1,
                R.color.more_button_1,
                CommonR.string.messaging,
                R.drawable.ic_messaging_outline
            )
        ),
        onScrollStateUpdated = {},
        onItemClick = {},
    )
}

/**
 * Four items in two columns fill exactly two rows, in list order from left to right.
 */
@Composable
private fun MoreListComponentAllItems() {
    MoreListComponent(
        list = listOf(
            MoreListItem(
                1,
                R.color.more_button_1,
                CommonR.string.messaging,
                R.drawable.ic_messaging_outline
            ),
            MoreListItem(
                2,
                R.color.more_button_2,
                CommonR.string.videos,
                R.drawable.ic_videos_outline
            ),
            MoreListItem(
                3,
                R.color.more_button_3,
                CommonR.string.documents,
                R.drawable.ic_documents_outline
            ),
            MoreListItem(
                4,
                R.color.more_button_4,
                CommonR.string.settings,
                R.drawable.ic_settings_outline
            ),
        ),
        onScrollStateUpdated = {},
        onItemClick = {},
    )
}

/**
 * Tiles appear in list order, row by row, and a tap passes that tile's id, not its position, to
 * onItemClick.
 */
@Composable
fun MoreListComponent(
    list: List<MoreListItem>,
    onScrollStateUpdated: (Int) -> Unit,
    onItemClick: (Long) -> Unit,
) {
    // The remembered state keeps the scroll position across recompositions, and reading it below
    // makes the grid content re-run when scrolling changes.
    val state = rememberLazyGridState()
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .fillMaxSize()
            .padding(dimensionResource(id = R.dimen.more_list_padding)),
        state = state,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.more_item_spacing)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.more_item_spacing)),
    ) {
        // Report the scroll offset only while the first item is still the top visible one
        if (state.firstVisibleItemIndex == 0) {
            // The offset is in pixels within the first row, since indexes 0 and 1 share that row.
            // Once that row scrolls out, the calls stop, so the caller keeps the last value it
            // received.
            onScrollStateUpdated(state.firstVisibleItemScrollOffset)
        }
        // Items are keyed only by position, so reordering the list reuses tile state by index
        // rather than by id.
        items(list.size) {
            val item = list[it]
            // Zero content padding leaves the inner Box padding as the only inset between the tile
            // edge and its content.
            Button(
                onClick = { onItemClick(item.id) },
                modifier = Modifier.height(dimensionResource(R.dimen.more_item_height)),
                shape = RoundedCornerShape(dimensionResource(R.dimen.more_item_corner)),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(id = item.backgroundColor),
                    contentColor = colorResource(id = R.color.primary_active),
                ),
                contentPadding = PaddingValues(0.dp),
            ) {
                Box(
                    modifier = Modifier
                        .padding(dimensionResource(id = R.dimen.more_item_internal_padding))
                        .fillMaxSize(),
                ) {
                    // The dimension's numeric value is reused as sp, so a 16dp resource gives 16sp
                    // text that follows the user's font scale.
                    Text(
                        text = stringResource(id = item.titleResId),
                        modifier = Modifier.align(Alignment.TopStart),
                        fontSize = dimensionResource(id = R.dimen.more_item_title_size).value.sp,
                    )
                    // The title doubles as the icon's description, so screen readers announce the
                    // same label as the visible text.
                    Icon(
                        imageVector = ImageVector.vectorResource(id = item.iconResId),
                        contentDescription = stringResource(id = item.titleResId),
                        modifier = Modifier.align(Alignment.BottomStart),
                    )
                }
            }
        }
    }
}
