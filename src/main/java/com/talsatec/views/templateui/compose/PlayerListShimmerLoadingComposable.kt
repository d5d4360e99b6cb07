/*
 * Shows a loading placeholder for the player list: a LazyColumn filled with a fixed number of
 * placeholder rows, each added as its own lazy item through PlayerListShimmerLoadingRowComposable.
 * The column carries a test tag read from a string resource so UI tests can find the loading
 * state.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.testing.ExcludeFromJacocoGeneratedReport

/**
 * Fixed row count, independent of screen height; the LazyColumn composes only the rows that are
 * visible or scrolled into view.
 */
private const val ITEM_COUNT = 15

@Composable
fun PlayerListShimmerLoadingComposable() {
    LazyColumn(
        modifier = Modifier.testTag(stringResource(R.string.test_tag_player_list_shimmer_loading))
    ) {
        // Each repeat adds a separate item, giving 15 lazy items, because the row function extends
        // LazyItemScope and has to be called inside an item block.
        repeat(times = ITEM_COUNT) {
            item {
                PlayerListShimmerLoadingRowComposable()
            }
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun PreviewPlayerListShimmerLoadingComposable() {
    // Wrapped in KitmanTheme so the preview resolves theme values.
    KitmanTheme {
        PlayerListShimmerLoadingComposable()
    }
}

/**
 * One placeholder row of the player list, followed by its divider.
 */
@Composable
internal fun LazyItemScope.PlayerListShimmerLoadingRowComposable() {
    ComposableSingletonsPlayerListShimmerLoadingComposableKt.`lambda-1`(this)
}
