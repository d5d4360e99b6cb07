/*
 * Timeframe kinds, each holding a string resource id that GetTimeframesUseCase resolves into a
 * name.
 */
package com.talsatec.views.tso.ui.model

import androidx.annotation.StringRes
import com.talsatec.views.common.R

enum class TimeframeType(
    @StringRes
    val id: Int
) {
    /**
     * Declaration order here sets the order of the returned timeframe list.
     */
    THIS_SEASON(R.string.this_season),
    LAST_SEASON(R.string.last_season),
    THIS_WEEK(R.string.this_week),
    LAST_WEEK(R.string.last_week)
}
