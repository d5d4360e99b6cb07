/*
 * Models the video details screen as loading, error, or complete, where complete carries an
 * optional user, the video, the comment sheet and an offline flag.
 */
package com.talsatec.feature.videos.state

import com.talsatec.feature.videos.ui.model.VideoDetail
import com.talsatec.network.tso.data.local.model.UITsoUser

sealed class VideoDetailsState {
    object Loading : VideoDetailsState()
    object Error : VideoDetailsState()
    data class Complete(
        val user: UITsoUser?,
        val data: VideoDetail,
        val videoBottomSheetState: VideoBottomSheetState,
        val isOfflineViewing: Boolean
    ) : VideoDetailsState()
}
