@file:JvmName("GetDownloadedVideosUseCaseKt")

package com.talsatec.feature.videos.usecase

import com.talsatec.feature.videos.data.db.model.DownloadMetadata
import com.talsatec.feature.videos.data.db.model.DownloadStatus
import com.talsatec.feature.videos.ui.model.VideoThumbnailDetail
import com.talsatec.views.templateui.compose.DownloadUIState

/**
 * Favourite state is not read here and is always false; canDownload is always true, even for
 * downloads still in progress.
 */
fun DownloadMetadata.toVideoThumbnail(thumbnailURL: String?) = VideoThumbnailDetail(
    id,
    thumbnailURL,
    duration,
    title,
    uploadedBy,
    uploadDate,
    isFavourite = false,
    canDownload = true,
    downloadUIState = toDownloadUIState(downloadStatus)
)

/**
 * Any status other than COMPLETE maps to IN_PROGRESS, including statuses the caller normally
 * filters out.
 */
private fun toDownloadUIState(downloadStatus: DownloadStatus) =
    if (downloadStatus == DownloadStatus.COMPLETE) {
        DownloadUIState.COMPLETE
    } else {
        DownloadUIState.IN_PROGRESS
    }
