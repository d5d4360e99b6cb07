/*
 * Draws a report's line-chart widgets, one card per widget, with each card's content chosen by
 * that widget's data state. A finished widget shows its title and then either a no-data message or
 * a chart drawn on a Canvas. A failed widget shows its title and a reload button that hands the
 * widget back through onReloadClick, and a loading one shows a shimmering title placeholder.
 * LineChart scales the main points and the overlay points into one shared frame, drawing the main
 * series as a solid line with dots and the overlay as a dashed line.
 */
package com.talsatec.feature.reports.ui.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.yml.charts.common.model.Point
import com.talsatec.feature.reports.R
import com.talsatec.feature.reports.state.LineWidgetDataState
import com.talsatec.feature.reports.ui.model.LineWidget
import com.talsatec.views.templateui.compose.ButtonContentType
import com.talsatec.views.templateui.compose.ErrorComponent
import com.talsatec.views.templateui.compose.SecondaryButtonComposable
import com.valentinilk.shimmer.shimmer

@Composable
fun LineChartComponent(widgets: List<LineWidget>, onReloadClick: (LineWidget) -> Unit) {
    // Every widget gets a card, in list order, whatever its state.
    widgets.forEach { widget ->
        LineChartCard {
            when (val state = widget.widgetDataState) {
                is LineWidgetDataState.Complete -> {
                    LineChartTitle(widget.title)
                    // Empty chartData never reaches LineChart, where minOf and maxOf would throw
                    // NoSuchElementException on an empty list.
                    if (state.data.chartData.isEmpty()) {
                        ErrorComponent(
                            title = stringResource(id = com.talsatec.feature.common.R.string.no_data_yet),
                            description = stringResource(id = com.talsatec.feature.common.R.string.check_back_later_or_check_with_coach),
                        )
                    } else {
                        LineChart(state.data.chartData, state.data.overlayData)
                    }
                }

                LineWidgetDataState.Error -> {
                    LineChartTitle(widget.title)
                    // The reload callback receives this failed widget.
                    LineChartReload { onReloadClick(widget) }
                }

                LineWidgetDataState.Loading -> LineChartLoading()
            }
        }
    }
}

@Composable
private fun LineChart(points: List<Point>, overlay: List<Point>) {
    val lineColor = colorResource(id = com.talsatec.views.templateui.R.color.blue_100)
    val overlayColor = colorResource(id = com.talsatec.views.templateui.R.color.grey_300)
    // Overlay points are counted in the ranges so both series share one scale and the overlay
    // stays inside the canvas.
    val all = points + overlay
    val minX = all.minOf { it.x }
    val maxX = all.maxOf { it.x }
    // The lower bound is never above 0, so the vertical range always includes zero: with y values
    // from 2 to 8, minY is 0 and maxY is 8.
    val minY = minOf(0f, all.minOf { it.y })
    val maxY = all.maxOf { it.y }
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.report_widget_line_chart_height))
            .padding(dimensionResource(id = R.dimen.report_widget_line_chart_title_padding))
            .testTag(stringResource(id = R.string.line_chart_test_tag))
    ) {
        // Maps a point into canvas pixels, where size is the area left after the Canvas padding,
        // and flips y because canvas y grows downward. With x from 0 to 10, y from 0 to 8 and a
        // 400 by 200 area, the point (5, 4) lands at (200, 100). A zero range on an axis puts
        // every point at that axis's midpoint instead of dividing by zero.
        fun Point.toOffset() = Offset(
            x = if (maxX == minX) size.width / 2 else (x - minX) / (maxX - minX) * size.width,
            y = if (maxY == minY) size.height / 2 else size.height - (y - minY) / (maxY - minY) * size.height,
        )

        // Points are sorted by x so the line runs left to right; the first point becomes a moveTo
        // and each later one a lineTo.
        fun List<Point>.toPath() = Path().also { path ->
            sortedBy { it.x }.map { it.toOffset() }.forEachIndexed { index, offset ->
                if (index == 0) path.moveTo(offset.x, offset.y) else path.lineTo(offset.x, offset.y)
            }
        }

        drawPath(points.toPath(), lineColor, style = Stroke(width = 2.dp.toPx()))
        // Dots are placed from the unsorted list, since order does not matter for circles.
        points.forEach { drawCircle(lineColor, radius = 3.dp.toPx(), center = it.toOffset()) }
        // The overlay is drawn last, over the main line, as a thinner stroke with 8 px dashes and
        // 8 px gaps.
        if (overlay.isNotEmpty()) {
            drawPath(
                overlay.toPath(),
                overlayColor,
                style = Stroke(width = 1.dp.toPx(), pathEffect = PathEffect.dashPathEffect(floatArrayOf(8f, 8f))),
            )
        }
    }
}

@Composable
private fun LineChartReload(onClick: () -> Unit) {
    // A fixed-height box centers the error text and the reload button.
    Box(
        modifier = Modifier
            .height(dimensionResource(id = R.dimen.report_widget_line_chart_reload_box_height))
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The dimension's dp number is reused as an sp value, so a 14dp resource becomes 14.sp
            // and scales with the user's font size.
            Text(
                text = stringResource(com.talsatec.views.common.R.string.something_went_wrong_on_our_end),
                modifier = Modifier.padding(dimensionResource(id = R.dimen.report_widget_line_chart_reload_text_padding)),
                fontSize = dimensionResource(id = R.dimen.report_widget_line_chart_reload_text_size).value.sp,
            )
            SecondaryButtonComposable(
                text = stringResource(id = com.talsatec.views.common.R.string.reload),
                buttonContentType = ButtonContentType.RELOAD,
                onClick = onClick,
            )
        }
    }
}

@Composable
private fun LineChartLoading() {
    // A single shimmering bar the size of a title fills the card while loading; the test tag lets
    // UI tests find it.
    Spacer(
        modifier = Modifier
            .padding(
                start = dimensionResource(id = R.dimen.report_widget_line_chart_loading_title_padding_start),
                top = dimensionResource(id = R.dimen.report_widget_line_chart_loading_title_padding_vertical),
                bottom = dimensionResource(id = R.dimen.report_widget_line_chart_loading_title_padding_vertical),
            )
            .height(dimensionResource(id = R.dimen.report_widget_line_chart_loading_title_height))
            .width(dimensionResource(id = R.dimen.report_widget_line_chart_loading_title_width))
            .shimmer()
            .background(
                colorResource(id = com.talsatec.views.templateui.R.color.neutral_400),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.report_loading_rounded_corner))
            )
            .testTag(stringResource(id = R.string.line_chart_widget_loading_title_test_tag))
    )
}

@Composable
private fun LineChartTitle(title: String) {
    // Uses the same padding resource as the chart canvas below it.
    Text(
        text = title,
        modifier = Modifier.padding(dimensionResource(id = R.dimen.report_widget_line_chart_title_padding)),
        fontWeight = FontWeight.SemiBold,
    )
}

@Composable
private fun LineChartCard(content: @Composable () -> Unit) {
    // Padding on the Card's modifier spaces the cards apart, while the inner Column padding keeps
    // the content off the card edge.
    Card(
        modifier = Modifier
            .padding(dimensionResource(id = R.dimen.report_widget_line_chart_card_padding))
            .fillMaxWidth(),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.report_widget_line_chart_card_rounded_corner))
    ) {
        Column(modifier = Modifier.padding(dimensionResource(id = R.dimen.report_widget_line_chart_card_column_padding))) {
            content()
        }
    }
}
