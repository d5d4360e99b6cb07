/*
 * Renders a scrollable column of video thumbnails and turns each row's taps into callbacks that
 * carry that video's id or the whole item. The column keeps its own remembered scroll state and
 * passes the top offset to an optional listener. An empty list draws nothing. A preview feeds it
 * two sample items with no-op handlers.
 */
package com.talsatec.feature.videos.ui.compose

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.videos.ui.model.VideoThumbnailDetail
import com.talsatec.views.templateui.compose.DownloadUIState

@Composable
public fun VideoListComposable(
    data: List<VideoThumbnailDetail>,
    onFavouriteClick: (mediaRefId: Long, isFavourite: Boolean) -> Unit,
    onVideoClick: (mediaRefId: Long) -> Unit,
    onDownloadClick: (VideoThumbnailDetail) -> Unit,
    onScroll: ((Int) -> Unit)? = null
) {
    val state = rememberLazyListState()
    // With empty data no column is emitted, so onScroll is never called either.
    if (data.isNotEmpty()) {
        LazyColumn(state = state) {
            // Scroll offset is only reported while the first item is still the top visible one
            if (state.firstVisibleItemIndex == 0) onScroll?.invoke(state.firstVisibleItemScrollOffset)
            items(data) {
                // Each row's lambdas capture its own item, so tapping the second preview row
                // reports id 2L to onVideoClick.
                VideoThumbnailComposable(
                    videoThumbnailDetail = it,
                    onFavouriteClick = { isFavourite -> onFavouriteClick(it.id, isFavourite) },
                    onDownloadClick = { onDownloadClick(it) },
                    onVideoClick = { onVideoClick(it.id) })
            }
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewVideoListComposable() {
    // The two samples differ in favourite flag and download state (AVAILABLE vs COMPLETE), so the
    // preview shows both row variants.
    val list = listOf(
        VideoThumbnailDetail(
            id = 1L,
            thumbnailURL = "https://image",
            duration = "2:00",
            title = "Video 1",
            uploadedBy = "Unknown",
            uploadDate = "Feb 17 2023 11:30",
            isFavourite = true,
            canDownload = true,
            downloadUIState = DownloadUIState.AVAILABLE
        ),
        VideoThumbnailDetail(
            id = 2L,
            thumbnailURL = "https://image",
            duration = "1:20",
            title = "Video 2",
            uploadedBy = "Unknown",
            uploadDate = "Feb 17 2023 11:30",
            isFavourite = false,
            canDownload = true,
            downloadUIState = DownloadUIState.COMPLETE
        )
    )
    // The trailing lambda fills onScroll, and every handler ignores its arguments.
    VideoListComposable(list, { _, _ -> }, {}, {}) {}
}
