/*
 * Video display data; all seven fields are required non-null strings, upload date included.
 */
package com.talsatec.feature.developmentreview.data.local.model

data class VideoUI(
    val title: String,
    val videoCategoryName: String,
    val thumbnailURL: String,
    val streamUrl: String,
    val remoteId: String,
    val uploadDate: String,
    val uploadedBy: String,
)
