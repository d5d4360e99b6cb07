/*
 * Sealed set of download events; a `when` over it must cover all five cases, and only three of
 * them carry data.
 */
package com.talsatec.feature.videos.state

import com.talsatec.feature.videos.ui.model.VideoThumbnailDetail

sealed class VideoDownloadEventState {

    object InsufficientSpace : VideoDownloadEventState()

    data class Delete(
        val id: Long,
    ) : VideoDownloadEventState()

    /**
     * Carries the whole thumbnail detail rather than only an id.
     */
    data class UseMobileData(
        val videoThumbnailDetail: VideoThumbnailDetail
    ) : VideoDownloadEventState()

    data class Error(
        val title: String,
    ) : VideoDownloadEventState()

    object None : VideoDownloadEventState()
}
