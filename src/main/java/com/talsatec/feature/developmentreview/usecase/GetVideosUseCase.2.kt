package com.talsatec.feature.developmentreview.usecase

import com.talsatec.feature.common.helper.DateTimeHelper
import com.talsatec.feature.developmentreview.data.local.model.VideoUI
import com.talsatec.feature.developmentreview.data.network.model.Video

/**
 * Maps a network video to its UI form; a missing category or thumbnail becomes an empty string.
 */
internal fun Video.videoToUiData() = VideoUI(
    title = title,
    videoCategory = videoCategory?.name ?: "",
    thumbnailURL = thumbnailURL ?: "",
    streamUrl = streamUrl,
    remoteId = remoteId,
    dateTimeAdded = DateTimeHelper.getFormattedDate(dateTimeAdded, false),
    addedBy = user.officialName,
)
