/*
 * Renders the report list in three states with Jetpack Compose: a lazy list of tappable report
 * rows, an error panel with a reload action, and a shimmering placeholder list shown while
 * loading. ReportListComposable hands each UIReportListItem to a private row composable, which
 * sends the item's id back up through onItemClick. It also passes the list's scroll offset to the
 * caller while the first item is at the top. The loading state draws a number of placeholder rows
 * set by a resource, each with a title bar of random width. Sizes, colours, counts and test tags
 * all come from Android resources, and the preview functions show each state with fixed sample
 * data.
 */
package com.talsatec.feature.reports.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.reports.R
import com.talsatec.feature.reports.ui.model.UIReportListItem
import com.talsatec.views.templateui.compose.ErrorComponent
import com.valentinilk.shimmer.shimmer

import kotlin.random.Random

@ExcludeFromJacocoGeneratedReport
@Composable
internal fun PreviewReportListLoadingComposable() {
    ReportListLoadingComposable()
}

@ExcludeFromJacocoGeneratedReport
@Composable
internal fun PreviewReportListErrorComposable() {
    // Previews the error state with a reload callback that does nothing.
    ReportListErrorComposable({})
}

@ExcludeFromJacocoGeneratedReport
@Composable
internal fun PreviewReportListComponent() {
    // Three fixed items give the preview enough rows to show the layout; the callbacks do nothing.
    ReportListComposable(
        data = listOf(
            UIReportListItem(id = "coaching", title = "Coaching"),
            UIReportListItem(id = "medical", title = "Medical"),
            UIReportListItem(id = "performance_clock", title = "Performance Clock"),
        ),
        onScrollStateUpdated = {},
        onItemClick = {},
    )
}

@Composable
internal fun ReportListComposable(
    data: List<UIReportListItem>,
    onScrollStateUpdated: (Int) -> Unit,
    onItemClick: (String) -> Unit,
) {
    // The state is remembered, so the scroll position survives recomposition, and it is read below
    // to report the offset.
    val scrollState: LazyListState = rememberLazyListState()

    LazyColumn(
        modifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.report_list_padding_horizontal))
            .testTag(stringResource(R.string.report_list_column_test_tag)),
        state = scrollState
    ) {
        // The scroll offset is only reported while the first item is still the topmost visible one
        if (scrollState.firstVisibleItemIndex == 0) {
            // The offset is measured in pixels within item 0. For example, after scrolling 40 px,
            // the caller receives 40.
            onScrollStateUpdated(scrollState.firstVisibleItemScrollOffset)
        }

        // GetDivider is called after every row, including the last one.
        items(data) {
            // Inside the lambda passed as onItemClick, `it` is the clicked item's id string, not
            // the list item, which it shadows.
            ReportListItemComposable(
                item = it,
                onItemClick = { onItemClick(it) },
            )

            GetDivider()
        }
    }
}

@Composable
private fun ReportListItemComposable(
    item: UIReportListItem,
    onItemClick: (String) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // Only the id reaches the callback, so the caller identifies the report by id
                // rather than by title.
                onItemClick(item.id)
            }
            .testTag(stringResource(R.string.report_list_item_row_test_tag)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = item.title,
            modifier = Modifier.padding(vertical = dimensionResource(R.dimen.report_list_item_padding_vertical)),
            color = colorResource(id = com.talsatec.views.templateui.R.color.grey_300),
        )
        // The arrow uses the standard Material button icon size and the same grey tint as the
        // title.
        Icon(
            imageVector = Icons.Outlined.KeyboardArrowRight,
            contentDescription = stringResource(com.talsatec.views.common.R.string.arrow_right_icon),
            modifier = Modifier
                .size(ButtonDefaults.IconSize),
            tint = colorResource(id = com.talsatec.views.templateui.R.color.grey_300)
        )
    }
}

@Composable
internal fun ReportListErrorComposable(
    onReloadClick: () -> Unit
) {
    // The title and description are fixed common strings, so every load failure shows the same
    // message.
    ErrorComponent(
        title = stringResource(id = com.talsatec.views.common.R.string.unable_to_load),
        description = stringResource(id = com.talsatec.views.common.R.string.something_went_wrong_on_our_end),
        onReload = { onReloadClick() },
    )
}

@Composable
internal fun ReportListLoadingComposable() {
    Column(modifier = Modifier
        .padding(horizontal = dimensionResource(R.dimen.report_list_padding_horizontal))
        .testTag(stringResource(R.string.report_list_loading_column_test_tag))
    ) {
        // The range is inclusive, so the resource value is the exact row count; a value of zero or
        // less draws no rows.
        for (i in 1..integerResource(R.integer.report_list_loading_list_count)) {
            // Random.nextInt excludes the upper bound, so a min of 80 and a max of 200 give widths
            // from 80 to 199 dp. It throws if max is not greater than min. The value is not
            // remembered, so a new width is drawn each time this composable recomposes.
            val cardTitleStartWidth = Random.nextInt(
                integerResource(R.integer.report_list_loading_title_width_min),
                integerResource(R.integer.report_list_loading_title_width_max)
            )

            ReportListLoadingItemComposable(titleWidth = cardTitleStartWidth,)

            GetDivider(color = colorResource(id = com.talsatec.views.templateui.R.color.neutral_300))
        }
    }
}

@Composable
private fun ReportListLoadingItemComposable(
    titleWidth: Int,
) {
    // The shimmer modifier wraps the whole row, so both placeholder bars animate together.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .shimmer()
            .testTag(stringResource(R.string.report_list_loading_item_row_test_tag)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The vertical padding matches the real row's text padding, so the placeholder rows take
        // roughly the same height as loaded rows.
        Spacer(
            modifier = Modifier
                .padding(vertical = dimensionResource(R.dimen.report_list_item_padding_vertical))
                .height(height = dimensionResource(id = R.dimen.report_list_loading_item_height))
                .width(width = titleWidth.dp)
                .background(
                    color = colorResource(id = com.talsatec.views.templateui.R.color.neutral_400),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.report_loading_rounded_corner))
                )
                .testTag(stringResource(R.string.report_list_loading_title_test_tag))
        )

        // This fixed-width bar sits where the real row shows its arrow icon.
        Spacer(
            modifier = Modifier
                .height(height = dimensionResource(id = R.dimen.report_list_loading_item_height))
                .width(width = dimensionResource(id = R.dimen.report_list_loading_item_icon_width))
                .background(
                    color = colorResource(id = com.talsatec.views.templateui.R.color.neutral_400),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.report_loading_rounded_corner))
                )
                .testTag(stringResource(R.string.report_list_loading_icon_test_tag))
        )
    }
}
