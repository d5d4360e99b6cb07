/*
 * Holds the maximum line count for the message in a brief comment card.
 */
package com.talsatec.feature.videos.ui.compose

object VideoCommentsBriefCardObject {
    const val COMMENT_BRIEF_MSG_MAX_LINES = 2
}
