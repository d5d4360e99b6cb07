/*
 * Holds one video thumbnail's display data, with a DiffUtil callback that matches list rows by id.
 */
package com.talsatec.feature.videos.ui.model

import androidx.recyclerview.widget.DiffUtil
import com.talsatec.views.templateui.compose.DownloadUIState

data class VideoThumbnailDetail(
    val id: Long,
    val thumbnailURL: String?,
    val duration: String,
    val title: String,
    val uploadedBy: String,
    val uploadDate: String,
    val isFavourite: Boolean,
    val canDownload: Boolean,
    val downloadUIState: DownloadUIState
) {
    companion object {
        val DIFF_UTIL = object : DiffUtil.ItemCallback<VideoThumbnailDetail>() {
            override fun areContentsTheSame(
                oldItem: VideoThumbnailDetail, newItem: VideoThumbnailDetail
            ) = oldItem == newItem

            // Id alone decides identity, so a changed title or download state updates the same row
            // in place; areContentsTheSame then compares every property through data-class
            // equality.
            override fun areItemsTheSame(
                oldItem: VideoThumbnailDetail, newItem: VideoThumbnailDetail
            ) = oldItem.id == newItem.id
        }
    }
}
