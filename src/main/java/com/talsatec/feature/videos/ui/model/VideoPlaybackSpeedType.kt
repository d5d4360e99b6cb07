/*
 * Fixed playback speeds offered by the transport controls, ordered from 0.25 to 1.5. The overlay
 * selects a speed by ordinal and starts at index 2, which is NORMAL.
 */
package com.talsatec.feature.videos.ui.model

import com.talsatec.feature.videos.R
import com.talsatec.feature.common.R as CommonR

enum class VideoPlaybackSpeedType(val videoPlaybackSpeed: VideoPlaybackSpeed) {
    SLOWER(VideoPlaybackSpeed(0.25f, R.string.playback_speed_display_text_slower)),
    SLOW(VideoPlaybackSpeed(0.5f, R.string.playback_speed_display_text_slow)),
    /**
     * The only entry whose dropdown label differs from its display label; that label comes from
     * the common resources.
     */
    NORMAL(
        VideoPlaybackSpeed(
            playbackSpeed = 1.0f,
            displayTextId = R.string.playback_speed_display_text_standard,
            dropdownItemTextId = CommonR.string.playback_speed_display_text_normal,
        ),
    ),
    FAST(VideoPlaybackSpeed(1.25f, R.string.playback_speed_display_text_fast)),
    FASTER(VideoPlaybackSpeed(1.5f, R.string.playback_speed_display_text_faster)),
}
