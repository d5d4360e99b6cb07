/*
 * Describes one video as Gson parses it from JSON, mapping each capitalised key through
 * SerializedName. Most fields are nullable, so callers must handle a missing title, URLs, duration
 * or flags, while id, streamUrl, addedByUserId and dateTimeAdded are declared non-null.
 */
package com.talsatec.feature.videos.data.network.model

import com.google.gson.annotations.SerializedName

data class VideoData(
    @SerializedName("Id") val id: Long,
    @SerializedName("RemoteId") val remoteId: String?,
    @SerializedName("Title") val title: String?,
    @SerializedName("VideoCategoryId") val videoCategoryId: Long?,
    @SerializedName("VideoCategoryName") val videoCategoryName: String?,
    @SerializedName("ThumbnailUrl") val thumbnailURL: String?,
    @SerializedName("StreamUrl") val streamUrl: String,
    @SerializedName("DownloadUrl") val downloadUrl: String?,
    @SerializedName("AddedByUserId") val addedByUserId: Long,
    @SerializedName("AddedByUserName") val addedByUserName: String?,
    @SerializedName("Description") val description: String?,
    @SerializedName("DateTimeAdded") val dateTimeAdded: String,
    @SerializedName("Duration") val duration: Double?,
    @SerializedName("CanDownload") val canDownload: Boolean?,
    @SerializedName("AllowComments") val allowComments: Boolean?,
)
