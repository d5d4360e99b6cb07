package com.talsatec.feature.videos.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Videos is only filled in by the mocked category response.
 */
data class VideoCategory(
    @SerializedName("Id") val id: Long,
    @SerializedName("Name") val name: String,
    @SerializedName("Videos") val videos: List<VideoData>? = null,
)

/**
 * Categories with null videos add nothing. Order follows the categories, then each category's
 * videos.
 */
fun List<VideoCategory>.allVideos(): List<VideoData> = flatMap { it.videos.orEmpty() }
