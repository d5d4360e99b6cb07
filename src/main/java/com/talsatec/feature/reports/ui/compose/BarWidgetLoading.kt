/*
 * Draws a grey, shimmering placeholder for a bar-chart widget while its data loads. It shows a
 * title bar, then GetDivider, then one label bar and one value row for each configured chart item.
 * Every size, the colour, the corner radius, the item count and each test tag come from resources,
 * so the skeleton's shape is tuned there rather than in code. The function emits these pieces
 * without a wrapping layout, so the caller's container decides how the title, divider and column
 * are arranged.
 */
package com.talsatec.feature.reports.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import com.talsatec.feature.reports.R
import com.valentinilk.shimmer.shimmer

@Composable
internal fun BarWidgetLoading() {
    // This shimmer modifier is used only by the title placeholder. The column below applies its
    // own shimmer, so the title and the list animate as two separate shimmer regions.
    val shimmerModifier = Modifier.shimmer()

    // Padding comes before height and background, so the vertical padding adds unpainted space
    // around the bar. The drawn bar is exactly the title height by the title width.
    Spacer(
        modifier = shimmerModifier
            .padding(
                vertical = dimensionResource(R.dimen.report_widget_bar_loading_title_padding_vertical)
            )
            .height(dimensionResource(R.dimen.report_widget_bar_loading_title_height))
            .width(dimensionResource(R.dimen.report_widget_bar_loading_title_width))
            .background(
                colorResource(id = com.talsatec.views.templateui.R.color.neutral_400),
                shape = RoundedCornerShape(dimensionResource(R.dimen.report_loading_rounded_corner))
            )
            .testTag(stringResource(R.string.bar_widget_loading_title_test_tag)),
    )

    GetDivider()

    Column(
        modifier = Modifier
            .padding(
                top = dimensionResource(R.dimen.report_widget_bar_loading_column_padding_top)
            )
            .shimmer(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each chart item gets one label bar and one value row. With a count of zero, only the
        // title and divider remain.
        repeat(integerResource(R.integer.bar_chart_item_count)) {
            Spacer(
                modifier = Modifier
                    .padding(
                        vertical = dimensionResource(R.dimen.report_widget_bar_loading_label_padding_vertical)
                    )
                    .height(dimensionResource(R.dimen.report_widget_bar_loading_label_height))
                    .width(dimensionResource(R.dimen.report_widget_bar_loading_label_width))
                    .background(
                        colorResource(id = com.talsatec.views.templateui.R.color.neutral_400),
                        shape = RoundedCornerShape(dimensionResource(R.dimen.report_loading_rounded_corner))
                    )
                    .testTag(stringResource(R.string.bar_widget_loading_label_test_tag)),
            )

            // The test tag sits on the row, not on its two spacers, so tests find each value row
            // as a single node.
            Row(
                modifier = Modifier
                    .padding(
                        bottom = dimensionResource(R.dimen.report_widget_bar_loading_value_row_padding_bottom)
                    )
                    .testTag(stringResource(R.string.bar_widget_loading_value_row_test_tag)),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Weight 1f gives this bar all the row width left over after the fixed-width value
                // placeholder beside it, so the bar stretches with the widget.
                Spacer(
                    modifier = Modifier
                        .padding(
                            vertical = dimensionResource(R.dimen.report_widget_bar_loading_label_padding_vertical)
                        )
                        .height(dimensionResource(R.dimen.report_widget_bar_value_spacer_height))
                        .weight(1f)
                        .background(
                            colorResource(id = com.talsatec.views.templateui.R.color.neutral_400),
                            shape = RoundedCornerShape(dimensionResource(R.dimen.report_loading_rounded_corner))
                        ),
                )

                // The two padding calls stack: vertical padding first, then start padding that
                // sets this fixed-width value-text placeholder apart from the bar.
                Spacer(
                    modifier = Modifier
                        .padding(
                            vertical = dimensionResource(R.dimen.report_widget_bar_loading_label_padding_vertical)
                        )
                        .padding(
                            start = dimensionResource(R.dimen.report_widget_bar_loading_label_padding_start)
                        )
                        .height(dimensionResource(R.dimen.report_widget_bar_loading_label_height))
                        .width(dimensionResource(R.dimen.report_widget_bar_loading_value_text_width))
                        .background(
                            colorResource(id = com.talsatec.views.templateui.R.color.neutral_400),
                            shape = RoundedCornerShape(dimensionResource(R.dimen.report_loading_rounded_corner))
                        ),
                )
            }
        }
    }
}
