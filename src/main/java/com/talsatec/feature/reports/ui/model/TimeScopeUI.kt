/*
 * Pairs each time scope with a string resource id for display and a lowercase string value.
 */
package com.talsatec.feature.reports.ui.model

import com.talsatec.feature.common.R

enum class TimeScopeUI(val label: Int, val value: String) {
    THIS_SEASON(label = R.string.this_season, value = "this_season"),
    ALL_TIME(label = R.string.all_time, value = "all_time")
}
