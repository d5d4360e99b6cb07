/*
 * Sealed states of a video list: the three Data objects carry no payload, while SetUpPager carries
 * the source data and paging data to show.
 */
package com.talsatec.feature.videos.state

import androidx.paging.PagingData
import com.talsatec.feature.common.state.PagingState
import com.talsatec.feature.videos.ui.model.VideoThumbnailDetail

sealed class VideoListState {

    sealed class Data : VideoListState() {

        object SyncFailure : Data()

        object Error : Data()

        object Loading : Data()
    }

    data class SetUpPager(
        val videoListSourceData: VideoListSourceData,
        val pagingData: PagingData<VideoThumbnailDetail>,
        val pagingState: PagingState = PagingState.Loading,
    ) : VideoListState()
}
