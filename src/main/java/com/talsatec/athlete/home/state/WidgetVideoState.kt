/*
 * Video widget state, keeping a sync failure separate from a general error.
 */
package com.talsatec.athlete.home.state

import androidx.compose.runtime.Stable
import com.talsatec.feature.videos.ui.model.VideoThumbnailDetail

@Stable
sealed class WidgetVideoState {
    @Stable
    object Loading : WidgetVideoState()

    @Stable
    object Error : WidgetVideoState()

    @Stable
    object SyncFailed : WidgetVideoState()

    /**
     * The video list defaults to empty when none is given.
     */
    @Stable
    data class Complete(val videoList: List<VideoThumbnailDetail> = emptyList()) : WidgetVideoState()
}
