/*
 * Renders a report as one scrolling list in which each map entry becomes a section: a capitalized
 * title followed by its widgets. The widgets are split into groups, and each group is handed to a
 * tile grid, bar list or line chart component according to its widget type. A reload tap on any
 * widget is forwarded unchanged to the single onReloadClick callback passed in.
 */
package com.talsatec.feature.reports.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.talsatec.feature.common.extension.capitalizeFirstChar
import com.talsatec.feature.reports.extension.groupWidgetsByChartType
import com.talsatec.feature.reports.ui.model.BarWidget
import com.talsatec.feature.reports.ui.model.BaseWidget
import com.talsatec.feature.reports.ui.model.LineWidget
import com.talsatec.feature.reports.ui.model.TileWidget
import com.talsatec.views.templateui.R
import com.talsatec.feature.reports.R as ReportsR

/**
 * Sections appear on screen in the map's iteration order, because the entries are listed in that
 * order.
 */
@Composable
fun ReportBuilderComposable(baseWidgetData: Map<String, List<BaseWidget<*>>>, onReloadClick: (BaseWidget<*>) -> Unit) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.neutral_100)),
    ) {
        // Each entry is one lazy item, so a whole section, including all of its charts, is
        // composed and recycled as a unit.
        items(
            items = baseWidgetData.entries.toList(),
        ) { (title, widgets) ->
            Text(
                text = title.capitalizeFirstChar(),
                modifier = Modifier.padding(
                    start = dimensionResource(id = ReportsR.dimen.report_widget_section_title_padding_start),
                    top = dimensionResource(id = ReportsR.dimen.report_widget_section_title_padding_top),
                    bottom = dimensionResource(id = ReportsR.dimen.report_widget_section_title_padding_bottom),
                ),
                color = colorResource(id = R.color.grey_300),
                fontSize = dimensionResource(id = ReportsR.dimen.report_widget_section_title_text_size).value.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // A group is drawn only if all of its widgets share one of the three types. A mixed
            // group matches no branch and is skipped silently, because the when has no else.
            widgets.groupWidgetsByChartType()
                .forEach { group ->
                    when {
                        // The casts below cannot fail because all has just passed. An empty group
                        // also satisfies all, so it reaches TileGrid with an empty list.
                        group.all { widget -> widget is TileWidget } ->
                            TileGrid(
                                list = group.map { it as TileWidget },
                                onReloadClick = { widget -> onReloadClick(widget) },
                            )
                        group.all { widget -> widget is BarWidget } ->
                            BarList(
                                list = group.map { it as BarWidget },
                                onReloadClick = { widget -> onReloadClick(widget) },
                            )
                        group.all { widget -> widget is LineWidget } ->
                            LineChartComponent(
                                widgets = group.map { it as LineWidget },
                                onReloadClick = { widget -> onReloadClick(widget) },
                            )
                    }
                }
        }
    }
}
