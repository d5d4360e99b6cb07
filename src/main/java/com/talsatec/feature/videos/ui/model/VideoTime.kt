package com.talsatec.feature.videos.ui.model

/**
 * Represents the time of a video, both as a position and as a human-readable string.
 */
data class VideoTime(
    val position: Float,
    val displayText: String
)
