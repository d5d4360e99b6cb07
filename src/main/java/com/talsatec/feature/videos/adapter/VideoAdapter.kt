/*
 * A paging adapter shows video thumbnails. Each row is a ComposeView that renders
 * VideoThumbnailComposable inside KitmanTheme. Taps on favourite, download or the video go to the
 * constructor callbacks, with the video id or the whole detail. VideoThumbnailDetail.DIFF_UTIL
 * decides which paged items changed.
 */
package com.talsatec.feature.videos.adapter

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.videos.ui.compose.VideoThumbnailComposable
import com.talsatec.feature.videos.ui.model.VideoThumbnailDetail
import com.talsatec.views.common.compose.ui.theme.KitmanTheme

@ExcludeFromJacocoGeneratedReport
class VideoAdapter(
    private val onFavouriteClick: (videoId: Long, isFavourite: Boolean) -> Unit,
    private val onVideoClick: (videoId: Long) -> Unit,
    private val onDownloadClick: (videoThumbnailDetail: VideoThumbnailDetail) -> Unit
) :
    PagingDataAdapter<VideoThumbnailDetail, VideoAdapter.ViewHolder>(VideoThumbnailDetail.DIFF_UTIL) {

    inner class ViewHolder(private val composeView: ComposeView) : RecyclerView.ViewHolder(composeView) {
        fun bind(videoThumbnailDetail: VideoThumbnailDetail) {
            // setContent replaces the composition on each bind, so a recycled holder shows the new
            // item and its callbacks.
            composeView.setContent {
                KitmanTheme {
                    VideoThumbnailComposable(
                        videoThumbnailDetail = videoThumbnailDetail,
                        onFavouriteClick = { isFavourite ->
                            onFavouriteClick(videoThumbnailDetail.id, isFavourite
                        ) },
                        onDownloadClick = { onDownloadClick(videoThumbnailDetail) },
                        onVideoClick = { onVideoClick(videoThumbnailDetail.id) }
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // A plain ComposeView is built in code for every view type, with no layout inflation.
        return ViewHolder(ComposeView(parent.context))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = getItem(position)
        // getItem can return null for a position not yet loaded; such a holder is not bound.
        model?.let {
            holder.bind(model)
        }
    }
}
