package com.talsatec.feature.videos.ui.fragment

private const val COMMENT_INPUT_LINE_MAX_NUM = 2
private const val COMMENT_INPUT_FIELD_MAX_HEIGHT = 88
/**
 * Equals NORMAL's ordinal in VideoPlaybackSpeedType.
 */
private const val DEFAULT_PLAYBACK_SPEED_INDEX = 2
private const val UNPLAYED_VIDEO_POSITION = -1L
private const val OVERLAY_ALPHA = 0.3f
