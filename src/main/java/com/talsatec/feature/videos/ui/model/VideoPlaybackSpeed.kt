/*
 * A playback rate with its label resources; the dropdown label defaults to the display label.
 */
package com.talsatec.feature.videos.ui.model

import androidx.annotation.StringRes

data class VideoPlaybackSpeed(
    val playbackSpeed: Float,
    @StringRes val displayTextId: Int,
    @StringRes val dropdownItemTextId: Int = displayTextId,
)
