/*
 * Converts a network VideoData record into the VideoThumbnailDetail shown in video lists, putting
 * a localized "unknown" string in place of a missing title or uploader and formatting the duration
 * and upload date for display.
 */
package com.talsatec.feature.videos.usecase.support

import com.talsatec.feature.common.helper.DateTimeHelper
import com.talsatec.feature.common.helper.DateTimeHelper.formatSecondsToHoursMinutesSeconds
import com.talsatec.feature.videos.data.network.model.VideoData
import com.talsatec.feature.videos.ui.model.VideoThumbnailDetail
import com.talsatec.views.common.R
import com.talsatec.views.common.resources.StringResourcesUtil
import com.talsatec.views.templateui.compose.DownloadUIState

fun VideoData.mapToVideoThumbnailDetail(
    stringResourcesUtil: StringResourcesUtil,
    isFavourite: Boolean,
    downloadUIState: DownloadUIState,
    allowDownloads: Boolean,
): VideoThumbnailDetail {
    // A thumbnail URL gets the "/height/300" suffix only when it is present, and otherwise stays
    // null. Download is offered only when allowDownloads is true and the video's own canDownload
    // flag is true, because the elvis operator binds tighter than &&. A null flag counts as false.
    return VideoThumbnailDetail(
        id = id,
        thumbnailURL = thumbnailURL?.let { "$thumbnailURL/height/300" },
        duration = duration.formatSecondsToHoursMinutesSeconds(),
        title = title ?: stringResourcesUtil.getString(R.string.unknown),
        uploadedBy = addedByUserName ?: stringResourcesUtil.getString(R.string.unknown),
        uploadDate = DateTimeHelper.getFormattedDate(
            dateTime = dateTimeAdded,
        ),
        isFavourite = isFavourite,
        canDownload = allowDownloads && canDownload ?: false,
        downloadUIState = downloadUIState
    )
}
