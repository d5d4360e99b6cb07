/*
 * Shared constants for the video comment UI: clickable tag kinds, timing, line limits and
 * timestamp regex patterns.
 */
package com.talsatec.feature.videos.ui.compose

object VideoCommentsObject {
    enum class TagCommentClickable {
        TIME, URL
    }
    const val COMMENTS_COMPONENT_ANIMATION_DURATION = 100
    const val COMMENT_INPUT_FIELD_MAX_LINES = 2
    const val INDEX_OF_FIRST_CHAR = 0
    const val VIDEO_POST_TIME_POINT = "@((0?[0-5]\\d|60)|\\d)(:[0-5]\\d)(:[0-5]\\d)?"
    const val VIDEO_TIME_POINT = "((0?[0-5]\\d|60)|\\d)(:[0-5]\\d)(:[0-5]\\d)?"
}
