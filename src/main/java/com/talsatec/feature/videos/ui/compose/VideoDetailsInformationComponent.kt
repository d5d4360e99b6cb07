/*
 * Unpacks a VideoDetail into the separate fields the shared details composable takes, and forwards
 * the favourite callback unchanged with whatever Boolean that composable reports.
 */
package com.talsatec.feature.videos.ui.compose

import androidx.compose.runtime.Composable
import com.talsatec.feature.videos.ui.model.VideoDetail
import com.talsatec.views.tso.ui.compose.VideoDetailsInformationComposable

@Composable
fun VideoDetailsInformationComponent(
    videoDetail: VideoDetail,
    onFavouriteClick: (Boolean) -> Unit,
) {
    VideoDetailsInformationComposable(
        title = videoDetail.title,
        isFavourite = videoDetail.isFavourite,
        avatarUrl = videoDetail.avatarUrl,
        creatorName = videoDetail.creatorName,
        uploadDate = videoDetail.uploadDate,
        description = videoDetail.description,
        categories = videoDetail.categories,
        onFavouriteClick = onFavouriteClick,
    )
}
