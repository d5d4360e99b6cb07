/*
 * Sealed states for posting a comment; all six are payload-free objects, so they compare by
 * identity.
 */
package com.talsatec.feature.videos.state

sealed class VideoPostCommentState {

    object Complete : VideoPostCommentState()

    object Default : VideoPostCommentState()

    object Error : VideoPostCommentState()

    object InvalidValue : VideoPostCommentState()

    object Loading : VideoPostCommentState()

    object OutOfRangeValue : VideoPostCommentState()
}
