/*
 * Draws a vertical list of grey skeleton rows that stands in for a choice list while its data
 * loads. Each row pairs a wide label placeholder with a small square icon placeholder, and a
 * divider follows each row. The divider under the final row is not inset, so the index of each row
 * is checked against the count. The row count defaults to the private constant, and both the list
 * and its rows carry test tags read from string resources.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.testing.ExcludeFromJacocoGeneratedReport

/**
 * Default number of skeleton rows when the caller passes no count.
 */
private const val ITEM_COUNT = 15
/**
 * Zero inset for the final divider; it is turned into a Dp at the point of use.
 */
private const val NO_HORIZONTAL_PADDING = 0

/**
 * A count of zero or less makes `repeat` run no times, which leaves only the grey list background.
 */
@Composable
fun ChoiceListShimmerLoadingComposable(itemCount: Int = ITEM_COUNT) {
    LazyColumn(
        modifier = Modifier
            .testTag(stringResource(R.string.test_tag_choice_list_shimmer_loading))
            .background(colorResource(R.color.grey_98))
    ) {
        // Each index adds one lazy item holding a row and its divider, so the item count equals
        // `itemCount`.
        repeat(itemCount) { index ->
            item {
                Row(
                    modifier = Modifier
                        .testTag(stringResource(R.string.test_tag_choice_item_shimmer_loading))
                        .background(colorResource(R.color.white))
                        .padding(
                            horizontal = dimensionResource(R.dimen.choice_item_horizontal_padding),
                            vertical = dimensionResource(R.dimen.choice_item_vertical_padding)
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The weight gives the label placeholder all the width the icon does not use,
                    // and the end padding keeps a gap before the icon.
                    ShimmerLoadingComposable(
                        modifier = Modifier
                            .height(dimensionResource(R.dimen.shimmer_placeholder_label_height))
                            .weight(1f)
                            .padding(end = dimensionResource(R.dimen.choice_item_horizontal_padding))
                    )
                    // The icon placeholder has a fixed square size, so it does not shrink when the
                    // label grows.
                    ShimmerLoadingComposable(
                        modifier = Modifier.size(dimensionResource(R.dimen.shimmer_placeholder_icon_size))
                    )
                }
                // The last divider spans the full width
                Divider(
                    modifier = Modifier
                        .background(colorResource(R.color.white))
                        .padding(
                            horizontal = if (index < itemCount - 1) {
                                // With the default count of 15, indices 0 to 13 take this inset.
                                dimensionResource(R.dimen.choice_item_horizontal_padding)
                            } else {
                                // Only index 14 of 15, the last item, reaches this branch.
                                NO_HORIZONTAL_PADDING.dp
                            }
                        ),
                    color = colorResource(R.color.neutral_300)
                )
            }
        }
    }
}

/**
 * Preview of the default 15 rows inside the app theme, left out of the coverage report.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewChoiceListShimmerLoadingComposable() {
    KitmanTheme {
        ChoiceListShimmerLoadingComposable()
    }
}
