package com.talsatec.feature.reports.extension

import com.talsatec.feature.reports.ui.model.BaseWidget

/**
 * Groups consecutive widgets that have the same chart type and tag.
 * @return a list of groups of consecutive widgets sharing chart type and tag
 */
internal fun Iterable<BaseWidget<*>>.groupWidgetsByChartType(): List<List<BaseWidget<*>>> {
    // The input is copied into a list so that it can be drained group by group.
    var items = toList()
    val groups = mutableListOf<List<BaseWidget<*>>>()

    while (items.isNotEmpty()) {
        val first = items.first()
        // The group always holds at least the first item, so each pass shrinks the list and the
        // loop ends. Equal widgets that are not adjacent form separate groups.
        val group = items
            .takeWhile { it.chartType == first.chartType && it.tag == first.tag }

        groups.add(group)
        items = items.drop(group.size)
    }
    return groups
}
