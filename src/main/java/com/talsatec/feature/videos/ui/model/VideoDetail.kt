/*
 * Immutable details of one video as the screens show it; the remote id and the thumbnail URL may
 * be null.
 */
package com.talsatec.feature.videos.ui.model

import com.talsatec.views.tso.ui.model.ICategory

data class VideoDetail(
    val id: Long,
    val remoteId: String?,
    val title: String,
    val thumbnailUrl: String?,
    val isFavourite: Boolean,
    val avatarUrl: String,
    val creatorName: String,
    val uploadDate: String,
    val description: String,
    val streamUrl: String,
    val categories: List<ICategory>,
)
