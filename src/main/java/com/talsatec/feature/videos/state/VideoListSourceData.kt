/*
 * Groups the source lists for a video list; categories default to empty, while the other three
 * default to null and need null checks.
 */
package com.talsatec.feature.videos.state

import com.talsatec.network.tso.data.local.model.Team
import com.talsatec.views.templateui.model.ChoiceUI
import com.talsatec.views.tso.ui.model.ICategory
import com.talsatec.views.tso.ui.model.Timeframe

data class VideoListSourceData(
    val categories: List<ICategory> = emptyList(),
    val sortOptions: List<ChoiceUI>? = null,
    val teams: List<Team>? = null,
    val timeframes: List<Timeframe>? = null,
)
