/*
 * Chart kinds, each paired with the lowercase string that names it.
 */
package com.talsatec.feature.reports.data.model

enum class ChartType(val value: String) {
    BAR("bar"),
    LINE("line"),
    TILE("tile")
}
